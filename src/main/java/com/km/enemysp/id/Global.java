package com.km.enemysp.id;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Shared drawing state and run flags. canvas is the frame MainView is drawing, paint the Paint
 * App draws with. programExit ends the activity; bPause slows the render loop. g_Speed is the
 * game speed slider value (0..9).
 */
class Global
{
	static Canvas canvas;
	static Paint paint;
	static boolean programExit;
	static boolean bPause;
	static int g_Speed;
}
