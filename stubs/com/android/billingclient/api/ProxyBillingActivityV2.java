// Stand-in for Google Play Billing (ProxyBillingActivityV2): passes a result back and finishes; it approves no purchase.
package com.android.billingclient.api;

import android.app.Activity;

import result.ResultData;

public class ProxyBillingActivityV2 extends Activity {

    public void zza(ResultData result) {
        setResult(result.resultCode, result.data);
        finish();
    }
}
