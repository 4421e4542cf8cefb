/*
 * Holds coin-effect data as parallel arrays, where index k of every array describes the same one
 * of ten slots.
 */
package com.km.enemysp.id;

// 코인 획득용
class CoinEffect
{
	int x[],y[],layer[], ani[], action[],defaultY[];
	int type[];
	
	
	public CoinEffect()
	{
		x 			= new int[10]; 
		y 			= new int[10];
		layer 		= new int[10]; 
		ani 		= new int[10]; 
		action 		= new int[10]; 
		defaultY	= new int[10]; 
		type 		= new int[10]; 
	}
}
