package com.km.enemysp.id;

// 데미지 숫자
class DamageNumber
{
	int x[], y[], damage[], ani[];
	boolean critical[];

	/**
	 * Parallel arrays: index k across all five describes one number, at most five at once.
	 */
	public DamageNumber()
	{
		x 			= new int[5];
		y 			= new int[5];
		damage 		= new int[5];
		ani 		= new int[5];
		critical 	= new boolean[5];
	}
}
