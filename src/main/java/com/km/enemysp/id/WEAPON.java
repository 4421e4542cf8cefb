package com.km.enemysp.id;

/**
 * One weapon slot. The String fields start as "0", never null: in mission 2 only slot 0 is set.
 */
class WEAPON
{
	int no;
	String type = "0";
	String ammo = "0";
	String ammoDefault = "0";
	String damage = "0";
	int ammoMax;
	int reloadTime;
}
