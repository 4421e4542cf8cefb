/*
 * Holds settings as shorts; MainView reads Damage to choose between letterboxed and stretched
 * drawing.
 */
package com.km.enemysp.id;

class OPTION
{
	short EffectLevel;
	short SoundLevel;
	short Damage;
	short GameSpeed;
	short TouchShotY;
	short ViblatorCheck;
}
