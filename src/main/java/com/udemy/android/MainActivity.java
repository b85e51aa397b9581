/*
 * Empty screen that the splash flow opens for guests and logged-in users.
 */
package com.udemy.android;

import android.app.Activity;

public class MainActivity extends Activity
{
}
