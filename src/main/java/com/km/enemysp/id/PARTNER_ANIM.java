/*
 * Names the animation steps of the partner screens.
 */
package com.km.enemysp.id;

enum PARTNER_ANIM
{
	partner_none,
	partner_add_slot,
	partner_select,
	partner_used,
	partner_create,
	partner_create_result;
}
