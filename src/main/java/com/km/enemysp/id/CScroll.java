package com.km.enemysp.id;

/**
 * Plain holder of scroll state. Every field starts at zero, so SelectTouchCheck begins at 0, not
 * -1, until it is set.
 */
class CScroll{
	
	CScroll()
	{	
		
	}
	
	int SpaceTerm;
	int Select;
	int Term;
	long StartTime;
	long SStartTime;
	long MoveTime;
	
	float StartY;
	float StartX;			//Touch Check용(Scroll Move)
	float MoveVal;			//Auto Move용(25 or -25)

	int sx;				//x위치 변수(Touch Space Y)
	int sy;				//y위치 변수(Touch Space X)
	int ex;				//x자표 계산용(Touch Space Width)
	int ey;				//y좌표 계산용(Touch Space Height)
	int YRange;			//Y축 이동범위
	int XRange;			//X축 이동범위

	int StartPos;			//\uc2a4\ud06c\ub864 \uc2dc\uc791 \uc704\uce58 \uc800\uc7a5

	int Direct;			//0 == Y축, 1== X축

	int EndPos;			//\uc2a4\ud06c\ub864 \ub05d \uc704\uce58
	
		// Scroll 바 관련
	int BarSize;
	int BarPos;

	int SelectTouchCheck;	//스크롤 터치 체크,.,, 터치시 0, move if() 1, 뗐을때 2, 그외(리스트가 없을때) -1
	int ActionCheck;		//인터페이스 체크
	int ReleaseCheck;		//scroll이 멈추는 조건(스크롤을 손으로 밀었을때)
	int AutoMoveCheck;		//scroll이 멈추는 조건(자동 스크롤이 될때)
	int TotalCount;			//list총 갯수
	int ScreenSize;			//한화면에 나오는 list 갯수
	int stouchx;			//Touch Check용 변수(view edit)
	int stouchy;			//Touch Check용 변수(view edit)
		};
