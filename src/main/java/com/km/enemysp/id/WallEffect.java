package com.km.enemysp.id;

// 벽 이펙트
class WallEffect
{
	int x[], y[], layer[], ani[], size[];

	/**
	 * Parallel arrays: index k across all five describes one wall hit, at most twenty at once.
	 */
	public WallEffect()
	{
		x 			= new int[20];
		y 			= new int[20];
		layer 		= new int[20];
		ani 		= new int[20];
		size 		= new int[20];
	}
}
