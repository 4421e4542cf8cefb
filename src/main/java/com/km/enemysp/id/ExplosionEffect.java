package com.km.enemysp.id;

// 폭발 이펙트
class ExplosionEffect
{
	int x[], y[], ani[];

	/**
	 * Parallel arrays: index k across all three describes one explosion, at most ten at once.
	 */
	public ExplosionEffect()
	{
		x 			= new int[10];
		y 			= new int[10];
		ani 		= new int[10];
	}
}
