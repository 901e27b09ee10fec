// Stand-in for the game's base activity from its ad library: a plain Activity.
package com.google.utils;

import android.app.Activity;

public class DisableGoogleJump extends Activity
{
}
