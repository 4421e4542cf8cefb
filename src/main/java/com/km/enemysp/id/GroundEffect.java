package com.km.enemysp.id;

// 바닥 이펙트
class GroundEffect
{
	int x[], y[], layer[], type[], ani[];

	/**
	 * Parallel arrays: index k across all five describes one ground hit, at most ten at once.
	 */
	public GroundEffect()
	{
		x 			= new int[10];
		y 			= new int[10];
		layer 		= new int[10];
		type 		= new int[10];
		ani 		= new int[10];
	}
}
