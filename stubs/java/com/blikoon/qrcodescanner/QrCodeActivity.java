package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QR code scanner library's camera screen. The camera is a device that is not
 * here, so it scans nothing and returns at once, cancelled. The real scanner hands the scanned
 * text back in the extra "com.blikoon.qrcodescanner.got_qr_scan_relult".
 */
public class QrCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
