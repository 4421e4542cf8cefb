/*
 * Names the states of a notification prompt.
 */
package com.km.enemysp.id;

enum NOTIFICATION_STATE
{
	NOTIFICATION_NONE,
	NOTIFICATION_OPEN,
	NOTIFICATION_OK,
	NOTIFICATION_CANCLE;
}
