// Stand-in for the QQ open SDK's AuthActivity (QQ sign-in callback screen): no QQ here, so it closes at once, which the app
// sees as a cancelled sign-in.
package com.tencent.tauth;

import android.app.Activity;
import android.os.Bundle;

public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
