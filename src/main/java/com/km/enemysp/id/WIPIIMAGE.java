package com.km.enemysp.id;

import android.graphics.Bitmap;

/**
 * One decoded image. Im stays null until ResImageLoadData decodes it; W and H are its size.
 */
class WIPIIMAGE
{
	Bitmap Im;
	int W, H;
	int Pallete;
}
