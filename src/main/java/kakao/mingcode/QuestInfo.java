/*
 * Package-private holder of four integers: quest level, round, item code and item count.
 */
package kakao.mingcode;

public class QuestInfo {
	int miQuestLevel;
	int miQuestRound;
	int miQuestItemCode;
	int miQuestItemCount;
}
