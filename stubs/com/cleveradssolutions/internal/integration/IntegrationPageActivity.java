// Stand-in for the mediation library's integration page screen; only its type is read.
package com.cleveradssolutions.internal.integration;

import android.app.Activity;

public class IntegrationPageActivity extends Activity {
    public static int OooOOOO;
}
