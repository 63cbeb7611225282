// Stand-in for the QQ open SDK's AssistActivity (relays QQ's answers): no QQ here, so it closes at once as cancelled.
package com.tencent.connect.common;

import android.app.Activity;
import android.os.Bundle;

public class AssistActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller always gets RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
    }
}
