package com.velterex.countingbugs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velterex.greenfoot.WorldView;

/**
 * The game: a world of bugs, the question how many of one kind there are, and four choices. A
 * right choice goes to the next level with a new world; the last level prepare supports is 49.
 */
public class PlayActivity extends AppCompatActivity
{
    private static final int LEVEL_TERAKHIR = 49;
    private static final int[] TOMBOL_PILIHAN = {R.id.btn_pilihan1, R.id.btn_pilihan2, R.id.btn_pilihan3, R.id.btn_pilihan4};

    int level;
    Latar latar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);

        View.OnClickListener pilih = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                int pilihan = Integer.parseInt(((Button) view).getText().toString());
                if (pilihan == latar.getJawaban())
                    buatPertanyaan(Math.min(level + 1, LEVEL_TERAKHIR));
                else
                    Toast.makeText(PlayActivity.this, R.string.try_again, Toast.LENGTH_SHORT).show();
            }
        };
        for (int id : TOMBOL_PILIHAN)
            findViewById(id).setOnClickListener(pilih);

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(PlayActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("ExitMe", true);
                startActivity(intent);
            }
        });

        buatPertanyaan(0);
    }

    /** A new world prepared for the level, with its question and choices. */
    private void buatPertanyaan(int levelBaru)
    {
        level = levelBaru;
        latar = new Latar();
        latar.prepare(level);
        ((WorldView) findViewById(R.id.world)).setWorld(latar);
        ((TextView) findViewById(R.id.txt_tanya)).setText(getString(R.string.how_many, latar.getNamaHewan()));
        int[] pilihan = latar.getUrutanPilihan();
        for (int i = 0; i < TOMBOL_PILIHAN.length; i++)
            ((Button) findViewById(TOMBOL_PILIHAN[i])).setText(String.valueOf(pilihan[i]));
    }
}
