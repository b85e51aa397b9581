/*
 * Empty screen that the splash flow opens when login is needed.
 */
package com.udemy.android;

import android.app.Activity;

public class LoginActivity extends Activity
{
}
