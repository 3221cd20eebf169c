// Stand-in for the ads SDK, which no registry here serves: the status its initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus
{
}
