/*
 * Holds the state of one map entry: position, visibility, normal and hard locks with their best
 * scores, chapter number and three friend request slots. New entries start hidden and locked.
 */
package com.km.enemysp.id;

class SelectMapWindow {
	
	int posX;
	int posY;
	boolean bShow;
	boolean bSelect;
	boolean bLock;
	boolean bHardLock;
	int iBestScore;
	int iHardBestScore;
	int iChapterNum;
	public long[] ullFriendReqList = new long[3];
	
    public SelectMapWindow() {
        bShow = false;
        bSelect = false;
        bLock = true;
        bHardLock = true;
        iBestScore = 0;
        iHardBestScore = 0;

        for (int i=0 ; i < 3 ; ++i) {
            ullFriendReqList[i] = 0;
        }
    }
}
