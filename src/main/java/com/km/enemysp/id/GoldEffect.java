package com.km.enemysp.id;

// 골드 이펙트
class GoldEffect
{
	int x[], y[], ani[], frame[], gold[];

	/**
	 * Parallel arrays: index k across all five describes one gold popup, at most five at once.
	 */
	public GoldEffect()
	{
		x 			= new int[5];
		y 			= new int[5];
		ani 		= new int[5];
		frame 		= new int[5];
		gold 		= new int[5];
	}
}
