/*
 * Resolves asset keys to R.raw constants through two separate lookups that share nothing except
 * the -1 they return for an unknown key. GetFileID takes a name such as "w3_7" or "lmap9_12" and
 * walks a long chain of exact string comparisons until one matches. GetRawFileID takes a sound
 * number such as 2107 or 903 and picks the matching switch case. Neither method reads or writes a
 * field, so each result depends only on the argument, and the methods may be called in any order.
 * Every key is written out by hand, so a new asset can be reached only after a branch or case
 * naming it is added here.
 */
package com.km.enemysp.id;

/**
 * Declares no fields and no constructor, so the implicit no-argument constructor produces an
 * instance that holds nothing. An instance is needed only because GetFileID is an instance method;
 * GetRawFileID is static and is called on the class itself.
 */
public class ResourceCtrl {
	/**
	 * Returns the R.raw constant whose field name spells id_name exactly, or -1 when no branch
	 * matches. String.compareTo returns 0 only for identical character sequences, so matching is
	 * case-sensitive and covers the whole string. "W0_1", "w0_1 " and "w0_1.png" all yield -1, and
	 * "main_quest_1" never matches the "main_questtarget_1" branch, nor the reverse. A null
	 * id_name throws NullPointerException at the first comparison instead of returning -1. The
	 * method is package-private and uses no instance state, so any ResourceCtrl instance gives the
	 * same answer for the same name.
	 */
	int GetFileID(String id_name){
        // Receives the value of the whole conditional chain in one assignment and is returned
        // unchanged, so it only ever holds a matched R.raw constant or -1.
        int img_id;

        // The conditionals are tested top to bottom, and evaluation stops at the first comparison
        // that returns 0, so a name costs one compareTo for every branch above it. Tracing
        // "w0_12": every l_, lenemy_, lenemydown_, lenemyeffect_, lnumber_ and submenu_ test
        // fails, then w0_0 through w0_11 fail, and R.raw.w0_12 is chosen. An unknown name such as
        // "w8_0" runs every comparison before it reaches the final -1. Some numbered groups skip
        // values: lmap6_11, shop_12, shop_13, main_popup_9, title_16 and title_17 have no branch
        // and return -1.
        img_id = 
		id_name.compareTo("l_0") == 0 ? R.raw.l_0 : 
		id_name.compareTo("l_1") == 0 ? R.raw.l_1 : 
		id_name.compareTo("l_2") == 0 ? R.raw.l_2 : 
		id_name.compareTo("l_3") == 0 ? R.raw.l_3 : 
		id_name.compareTo("l_4") == 0 ? R.raw.l_4 : 
		id_name.compareTo("l_5") == 0 ? R.raw.l_5 : 
		id_name.compareTo("l_6") == 0 ? R.raw.l_6 : 
		id_name.compareTo("l_7") == 0 ? R.raw.l_7 : 
		id_name.compareTo("l_8") == 0 ? R.raw.l_8 : 
		id_name.compareTo("l_9") == 0 ? R.raw.l_9 : 
		id_name.compareTo("l_10") == 0 ? R.raw.l_10 : 
		id_name.compareTo("l_11") == 0 ? R.raw.l_11 : 
		id_name.compareTo("l_12") == 0 ? R.raw.l_12 : 
		id_name.compareTo("l_13") == 0 ? R.raw.l_13 : 
		id_name.compareTo("l_14") == 0 ? R.raw.l_14 : 
		id_name.compareTo("l_15") == 0 ? R.raw.l_15 : 
		id_name.compareTo("l_16") == 0 ? R.raw.l_16 : 
		id_name.compareTo("l_17") == 0 ? R.raw.l_17 : 
		id_name.compareTo("l_18") == 0 ? R.raw.l_18 : 
		id_name.compareTo("l_19") == 0 ? R.raw.l_19 : 
		id_name.compareTo("l_20") == 0 ? R.raw.l_20 : 
		id_name.compareTo("l_21") == 0 ? R.raw.l_21 : 
		id_name.compareTo("l_22") == 0 ? R.raw.l_22 : 
		id_name.compareTo("l_23") == 0 ? R.raw.l_23 : 
		id_name.compareTo("l_24") == 0 ? R.raw.l_24 : 
		id_name.compareTo("l_25") == 0 ? R.raw.l_25 : 
		id_name.compareTo("l_26") == 0 ? R.raw.l_26 : 
		id_name.compareTo("l_27") == 0 ? R.raw.l_27 : 
		id_name.compareTo("l_28") == 0 ? R.raw.l_28 : 
		id_name.compareTo("l_29") == 0 ? R.raw.l_29 : 
		id_name.compareTo("l_30") == 0 ? R.raw.l_30 : 
		id_name.compareTo("l_31") == 0 ? R.raw.l_31 : 
		id_name.compareTo("l_32") == 0 ? R.raw.l_32 : 
		id_name.compareTo("l_33") == 0 ? R.raw.l_33 : 
		id_name.compareTo("l_34") == 0 ? R.raw.l_34 : 
		id_name.compareTo("l_35") == 0 ? R.raw.l_35 : 
		id_name.compareTo("l_36") == 0 ? R.raw.l_36 : 
		id_name.compareTo("l_37") == 0 ? R.raw.l_37 : 
		id_name.compareTo("l_38") == 0 ? R.raw.l_38 : 
		id_name.compareTo("l_39") == 0 ? R.raw.l_39 : 
		id_name.compareTo("l_40") == 0 ? R.raw.l_40 : 
		id_name.compareTo("l_41") == 0 ? R.raw.l_41 : 
		id_name.compareTo("l_42") == 0 ? R.raw.l_42 : 
		id_name.compareTo("l_43") == 0 ? R.raw.l_43 : 
		id_name.compareTo("l_44") == 0 ? R.raw.l_44 : 
		id_name.compareTo("l_45") == 0 ? R.raw.l_45 : 
		id_name.compareTo("l_46") == 0 ? R.raw.l_46 : 
		id_name.compareTo("l_47") == 0 ? R.raw.l_47 : 
		id_name.compareTo("l_48") == 0 ? R.raw.l_48 : 
		id_name.compareTo("l_49") == 0 ? R.raw.l_49 : 
		id_name.compareTo("l_50") == 0 ? R.raw.l_50 : 
		id_name.compareTo("l_51") == 0 ? R.raw.l_51 : 
		id_name.compareTo("l_52") == 0 ? R.raw.l_52 : 
		id_name.compareTo("l_53") == 0 ? R.raw.l_53 : 
		id_name.compareTo("l_54") == 0 ? R.raw.l_54 : 
		id_name.compareTo("l_55") == 0 ? R.raw.l_55 : 
		id_name.compareTo("l_56") == 0 ? R.raw.l_56 : 
		id_name.compareTo("l_57") == 0 ? R.raw.l_57 : 
		id_name.compareTo("l_58") == 0 ? R.raw.l_58 : 
		id_name.compareTo("l_59") == 0 ? R.raw.l_59 : 
		id_name.compareTo("l_60") == 0 ? R.raw.l_60 : 
		id_name.compareTo("l_61") == 0 ? R.raw.l_61 : 
		id_name.compareTo("l_62") == 0 ? R.raw.l_62 : 
		id_name.compareTo("l_63") == 0 ? R.raw.l_63 : 
		id_name.compareTo("l_64") == 0 ? R.raw.l_64 : 
		id_name.compareTo("l_65") == 0 ? R.raw.l_65 : 
		id_name.compareTo("l_66") == 0 ? R.raw.l_66 : 
		id_name.compareTo("l_67") == 0 ? R.raw.l_67 : 
		id_name.compareTo("l_68") == 0 ? R.raw.l_68 : 
		id_name.compareTo("l_69") == 0 ? R.raw.l_69 : 
		id_name.compareTo("lenemy_0") == 0 ? R.raw.lenemy_0 : 
		id_name.compareTo("lenemy_1") == 0 ? R.raw.lenemy_1 : 
		id_name.compareTo("lenemy_2") == 0 ? R.raw.lenemy_2 : 
		id_name.compareTo("lenemy_3") == 0 ? R.raw.lenemy_3 : 
		id_name.compareTo("lenemy_4") == 0 ? R.raw.lenemy_4 : 
		id_name.compareTo("lenemy_5") == 0 ? R.raw.lenemy_5 : 
		id_name.compareTo("lenemy_6") == 0 ? R.raw.lenemy_6 : 
		id_name.compareTo("lenemy_7") == 0 ? R.raw.lenemy_7 : 
		id_name.compareTo("lenemy_8") == 0 ? R.raw.lenemy_8 : 
		id_name.compareTo("lenemy_9") == 0 ? R.raw.lenemy_9 : 
		id_name.compareTo("lenemy_10") == 0 ? R.raw.lenemy_10 : 
		id_name.compareTo("lenemy_11") == 0 ? R.raw.lenemy_11 : 
		id_name.compareTo("lenemy_12") == 0 ? R.raw.lenemy_12 : 
		id_name.compareTo("lenemy_13") == 0 ? R.raw.lenemy_13 : 
		id_name.compareTo("lenemy_14") == 0 ? R.raw.lenemy_14 : 
		id_name.compareTo("lenemy_15") == 0 ? R.raw.lenemy_15 : 
		id_name.compareTo("lenemy_16") == 0 ? R.raw.lenemy_16 : 
		id_name.compareTo("lenemy_17") == 0 ? R.raw.lenemy_17 : 
		id_name.compareTo("lenemy_18") == 0 ? R.raw.lenemy_18 : 
		id_name.compareTo("lenemy_19") == 0 ? R.raw.lenemy_19 : 
		id_name.compareTo("lenemy_20") == 0 ? R.raw.lenemy_20 : 
		id_name.compareTo("lenemy_21") == 0 ? R.raw.lenemy_21 : 
		id_name.compareTo("lenemy_22") == 0 ? R.raw.lenemy_22 : 
		id_name.compareTo("lenemy_23") == 0 ? R.raw.lenemy_23 : 
		id_name.compareTo("lenemy_24") == 0 ? R.raw.lenemy_24 : 
		id_name.compareTo("lenemy_25") == 0 ? R.raw.lenemy_25 : 
		id_name.compareTo("lenemy_26") == 0 ? R.raw.lenemy_26 : 
		id_name.compareTo("lenemy_27") == 0 ? R.raw.lenemy_27 : 
		id_name.compareTo("lenemy_28") == 0 ? R.raw.lenemy_28 : 
		id_name.compareTo("lenemy_29") == 0 ? R.raw.lenemy_29 : 
		id_name.compareTo("lenemy_30") == 0 ? R.raw.lenemy_30 : 
		id_name.compareTo("lenemy_31") == 0 ? R.raw.lenemy_31 : 
		id_name.compareTo("lenemy_32") == 0 ? R.raw.lenemy_32 : 
		id_name.compareTo("lenemy_33") == 0 ? R.raw.lenemy_33 : 
		id_name.compareTo("lenemy_34") == 0 ? R.raw.lenemy_34 : 
		id_name.compareTo("lenemy_35") == 0 ? R.raw.lenemy_35 : 
		id_name.compareTo("lenemy_36") == 0 ? R.raw.lenemy_36 : 
		id_name.compareTo("lenemy_37") == 0 ? R.raw.lenemy_37 : 
		id_name.compareTo("lenemy_38") == 0 ? R.raw.lenemy_38 : 
		id_name.compareTo("lenemydown_0") == 0 ? R.raw.lenemydown_0 : 
		id_name.compareTo("lenemydown_1") == 0 ? R.raw.lenemydown_1 : 
		id_name.compareTo("lenemydown_2") == 0 ? R.raw.lenemydown_2 : 
		id_name.compareTo("lenemydown_3") == 0 ? R.raw.lenemydown_3 : 
		id_name.compareTo("lenemydown_4") == 0 ? R.raw.lenemydown_4 : 
		id_name.compareTo("lenemydown_5") == 0 ? R.raw.lenemydown_5 : 
		id_name.compareTo("lenemydown_6") == 0 ? R.raw.lenemydown_6 : 
		id_name.compareTo("lenemydown_7") == 0 ? R.raw.lenemydown_7 : 
		id_name.compareTo("lenemydown_8") == 0 ? R.raw.lenemydown_8 : 
		id_name.compareTo("lenemydown_9") == 0 ? R.raw.lenemydown_9 : 
		id_name.compareTo("lenemydown_10") == 0 ? R.raw.lenemydown_10 : 
		id_name.compareTo("lenemydown_11") == 0 ? R.raw.lenemydown_11 : 
		id_name.compareTo("lenemydown_12") == 0 ? R.raw.lenemydown_12 : 
		id_name.compareTo("lenemydown_13") == 0 ? R.raw.lenemydown_13 : 
		id_name.compareTo("lenemydown_14") == 0 ? R.raw.lenemydown_14 : 
		id_name.compareTo("lenemydown_15") == 0 ? R.raw.lenemydown_15 : 
		id_name.compareTo("lenemyeffect_0") == 0 ? R.raw.lenemyeffect_0 : 
		id_name.compareTo("lenemyeffect_1") == 0 ? R.raw.lenemyeffect_1 : 
		id_name.compareTo("lenemyeffect_2") == 0 ? R.raw.lenemyeffect_2 : 
		id_name.compareTo("lenemyeffect_3") == 0 ? R.raw.lenemyeffect_3 : 
		id_name.compareTo("lenemyeffect_4") == 0 ? R.raw.lenemyeffect_4 : 
		id_name.compareTo("lenemyeffect_5") == 0 ? R.raw.lenemyeffect_5 : 
		id_name.compareTo("lnumber_0") == 0 ? R.raw.lnumber_0 : 
		id_name.compareTo("lnumber_1") == 0 ? R.raw.lnumber_1 : 
		id_name.compareTo("lnumber_2") == 0 ? R.raw.lnumber_2 : 
		id_name.compareTo("lnumber_3") == 0 ? R.raw.lnumber_3 : 
		id_name.compareTo("lnumber_4") == 0 ? R.raw.lnumber_4 : 
		id_name.compareTo("lnumber_5") == 0 ? R.raw.lnumber_5 : 
		id_name.compareTo("lnumber_6") == 0 ? R.raw.lnumber_6 : 
		id_name.compareTo("lnumber_7") == 0 ? R.raw.lnumber_7 : 
		id_name.compareTo("lnumber_8") == 0 ? R.raw.lnumber_8 : 
		id_name.compareTo("lnumber_9") == 0 ? R.raw.lnumber_9 : 
		id_name.compareTo("submenu_0") == 0 ? R.raw.submenu_0 : 
		id_name.compareTo("submenu_1") == 0 ? R.raw.submenu_1 : 
		id_name.compareTo("submenu_2") == 0 ? R.raw.submenu_2 : 
		id_name.compareTo("submenu_3") == 0 ? R.raw.submenu_3 : 
		id_name.compareTo("w0_0") == 0 ? R.raw.w0_0 : 
		id_name.compareTo("w0_1") == 0 ? R.raw.w0_1 : 
		id_name.compareTo("w0_2") == 0 ? R.raw.w0_2 : 
		id_name.compareTo("w0_3") == 0 ? R.raw.w0_3 : 
		id_name.compareTo("w0_4") == 0 ? R.raw.w0_4 : 
		id_name.compareTo("w0_5") == 0 ? R.raw.w0_5 : 
		id_name.compareTo("w0_6") == 0 ? R.raw.w0_6 : 
		id_name.compareTo("w0_7") == 0 ? R.raw.w0_7 : 
		id_name.compareTo("w0_8") == 0 ? R.raw.w0_8 : 
		id_name.compareTo("w0_9") == 0 ? R.raw.w0_9 : 
		id_name.compareTo("w0_10") == 0 ? R.raw.w0_10 : 
		id_name.compareTo("w0_11") == 0 ? R.raw.w0_11 : 
		id_name.compareTo("w0_12") == 0 ? R.raw.w0_12 : 
		id_name.compareTo("w0_13") == 0 ? R.raw.w0_13 : 
		id_name.compareTo("w0_14") == 0 ? R.raw.w0_14 : 
		id_name.compareTo("w0_15") == 0 ? R.raw.w0_15 : 
		id_name.compareTo("w0_16") == 0 ? R.raw.w0_16 : 
		id_name.compareTo("w0_17") == 0 ? R.raw.w0_17 : 
		id_name.compareTo("w1_0") == 0 ? R.raw.w1_0 : 
		id_name.compareTo("w1_1") == 0 ? R.raw.w1_1 : 
		id_name.compareTo("w1_2") == 0 ? R.raw.w1_2 : 
		id_name.compareTo("w1_3") == 0 ? R.raw.w1_3 : 
		id_name.compareTo("w1_4") == 0 ? R.raw.w1_4 : 
		id_name.compareTo("w1_5") == 0 ? R.raw.w1_5 : 
		id_name.compareTo("w1_6") == 0 ? R.raw.w1_6 : 
		id_name.compareTo("w1_7") == 0 ? R.raw.w1_7 : 
		id_name.compareTo("w1_8") == 0 ? R.raw.w1_8 : 
		id_name.compareTo("w1_9") == 0 ? R.raw.w1_9 : 
		id_name.compareTo("w1_10") == 0 ? R.raw.w1_10 : 
		id_name.compareTo("w1_11") == 0 ? R.raw.w1_11 : 
		id_name.compareTo("w1_12") == 0 ? R.raw.w1_12 : 
		id_name.compareTo("w1_13") == 0 ? R.raw.w1_13 : 
		id_name.compareTo("w1_14") == 0 ? R.raw.w1_14 : 
		id_name.compareTo("w1_15") == 0 ? R.raw.w1_15 : 
		id_name.compareTo("w1_16") == 0 ? R.raw.w1_16 : 
		id_name.compareTo("w1_17") == 0 ? R.raw.w1_17 : 
		id_name.compareTo("w1_18") == 0 ? R.raw.w1_18 : 
		id_name.compareTo("w2_0") == 0 ? R.raw.w2_0 : 
		id_name.compareTo("w2_1") == 0 ? R.raw.w2_1 : 
		id_name.compareTo("w2_2") == 0 ? R.raw.w2_2 : 
		id_name.compareTo("w2_3") == 0 ? R.raw.w2_3 : 
		id_name.compareTo("w2_4") == 0 ? R.raw.w2_4 : 
		id_name.compareTo("w2_5") == 0 ? R.raw.w2_5 : 
		id_name.compareTo("w2_6") == 0 ? R.raw.w2_6 : 
		id_name.compareTo("w2_7") == 0 ? R.raw.w2_7 : 
		id_name.compareTo("w2_8") == 0 ? R.raw.w2_8 : 
		id_name.compareTo("w2_9") == 0 ? R.raw.w2_9 : 
		id_name.compareTo("w2_10") == 0 ? R.raw.w2_10 : 
		id_name.compareTo("w2_11") == 0 ? R.raw.w2_11 : 
		id_name.compareTo("w2_12") == 0 ? R.raw.w2_12 : 
		id_name.compareTo("w3_0") == 0 ? R.raw.w3_0 : 
		id_name.compareTo("w3_1") == 0 ? R.raw.w3_1 : 
		id_name.compareTo("w3_2") == 0 ? R.raw.w3_2 : 
		id_name.compareTo("w3_3") == 0 ? R.raw.w3_3 : 
		id_name.compareTo("w3_4") == 0 ? R.raw.w3_4 : 
		id_name.compareTo("w3_5") == 0 ? R.raw.w3_5 : 
		id_name.compareTo("w3_6") == 0 ? R.raw.w3_6 : 
		id_name.compareTo("w3_7") == 0 ? R.raw.w3_7 : 
		id_name.compareTo("w3_8") == 0 ? R.raw.w3_8 : 
		id_name.compareTo("w3_9") == 0 ? R.raw.w3_9 : 
		id_name.compareTo("w3_10") == 0 ? R.raw.w3_10 : 
		id_name.compareTo("w3_11") == 0 ? R.raw.w3_11 : 
		id_name.compareTo("w3_12") == 0 ? R.raw.w3_12 : 
		id_name.compareTo("w3_13") == 0 ? R.raw.w3_13 : 
		id_name.compareTo("w3_14") == 0 ? R.raw.w3_14 : 
		id_name.compareTo("w3_15") == 0 ? R.raw.w3_15 : 
		id_name.compareTo("w3_16") == 0 ? R.raw.w3_16 : 
		id_name.compareTo("w4_0") == 0 ? R.raw.w4_0 : 
		id_name.compareTo("w4_1") == 0 ? R.raw.w4_1 : 
		id_name.compareTo("w4_2") == 0 ? R.raw.w4_2 : 
		id_name.compareTo("w4_3") == 0 ? R.raw.w4_3 : 
		id_name.compareTo("w4_4") == 0 ? R.raw.w4_4 : 
		id_name.compareTo("w4_5") == 0 ? R.raw.w4_5 : 
		id_name.compareTo("w4_6") == 0 ? R.raw.w4_6 : 
		id_name.compareTo("w4_7") == 0 ? R.raw.w4_7 : 
		id_name.compareTo("w4_8") == 0 ? R.raw.w4_8 : 
		id_name.compareTo("w4_9") == 0 ? R.raw.w4_9 : 
		id_name.compareTo("w4_10") == 0 ? R.raw.w4_10 : 
		id_name.compareTo("w4_11") == 0 ? R.raw.w4_11 : 
		id_name.compareTo("w4_12") == 0 ? R.raw.w4_12 : 
		id_name.compareTo("w4_13") == 0 ? R.raw.w4_13 : 
		id_name.compareTo("w4_14") == 0 ? R.raw.w4_14 : 
		id_name.compareTo("w4_15") == 0 ? R.raw.w4_15 : 
		id_name.compareTo("w4_16") == 0 ? R.raw.w4_16 : 
		id_name.compareTo("w5_0") == 0 ? R.raw.w5_0 : 
		id_name.compareTo("w5_1") == 0 ? R.raw.w5_1 : 
		id_name.compareTo("w5_2") == 0 ? R.raw.w5_2 : 
		id_name.compareTo("w5_3") == 0 ? R.raw.w5_3 : 
		id_name.compareTo("w5_4") == 0 ? R.raw.w5_4 : 
		id_name.compareTo("w5_5") == 0 ? R.raw.w5_5 : 
		id_name.compareTo("w5_6") == 0 ? R.raw.w5_6 : 
		id_name.compareTo("w5_7") == 0 ? R.raw.w5_7 : 
		id_name.compareTo("w5_8") == 0 ? R.raw.w5_8 : 
		id_name.compareTo("w5_9") == 0 ? R.raw.w5_9 : 
		id_name.compareTo("w5_10") == 0 ? R.raw.w5_10 : 
		id_name.compareTo("w5_11") == 0 ? R.raw.w5_11 : 
		id_name.compareTo("w5_12") == 0 ? R.raw.w5_12 : 
		id_name.compareTo("w5_13") == 0 ? R.raw.w5_13 : 
		id_name.compareTo("w5_14") == 0 ? R.raw.w5_14 : 
		id_name.compareTo("w5_15") == 0 ? R.raw.w5_15 : 
		id_name.compareTo("w5_16") == 0 ? R.raw.w5_16 : 
		id_name.compareTo("w6_0") == 0 ? R.raw.w6_0 : 
		id_name.compareTo("w6_1") == 0 ? R.raw.w6_1 : 
		id_name.compareTo("w6_2") == 0 ? R.raw.w6_2 : 
		id_name.compareTo("w6_3") == 0 ? R.raw.w6_3 : 
		id_name.compareTo("w6_4") == 0 ? R.raw.w6_4 : 
		id_name.compareTo("w6_5") == 0 ? R.raw.w6_5 : 
		id_name.compareTo("w6_6") == 0 ? R.raw.w6_6 : 
		id_name.compareTo("w6_7") == 0 ? R.raw.w6_7 : 
		id_name.compareTo("w6_8") == 0 ? R.raw.w6_8 : 
		id_name.compareTo("w6_9") == 0 ? R.raw.w6_9 : 
		id_name.compareTo("w6_10") == 0 ? R.raw.w6_10 : 
		id_name.compareTo("w6_11") == 0 ? R.raw.w6_11 : 
		id_name.compareTo("w6_12") == 0 ? R.raw.w6_12 : 
		id_name.compareTo("w6_13") == 0 ? R.raw.w6_13 : 
		id_name.compareTo("w6_14") == 0 ? R.raw.w6_14 : 
		id_name.compareTo("w6_15") == 0 ? R.raw.w6_15 : 
		id_name.compareTo("w6_16") == 0 ? R.raw.w6_16 : 
		id_name.compareTo("w6_17") == 0 ? R.raw.w6_17 : 
		id_name.compareTo("w6_18") == 0 ? R.raw.w6_18 : 
		id_name.compareTo("w6_19") == 0 ? R.raw.w6_19 : 
		id_name.compareTo("w6_20") == 0 ? R.raw.w6_20 : 
		id_name.compareTo("w7_0") == 0 ? R.raw.w7_0 : 
		id_name.compareTo("w7_1") == 0 ? R.raw.w7_1 : 
		id_name.compareTo("w7_2") == 0 ? R.raw.w7_2 : 
		id_name.compareTo("w7_3") == 0 ? R.raw.w7_3 : 
		id_name.compareTo("w7_4") == 0 ? R.raw.w7_4 : 
		id_name.compareTo("w7_5") == 0 ? R.raw.w7_5 : 
		id_name.compareTo("w7_6") == 0 ? R.raw.w7_6 : 
		id_name.compareTo("w7_7") == 0 ? R.raw.w7_7 : 
		id_name.compareTo("w7_8") == 0 ? R.raw.w7_8 : 
		id_name.compareTo("w7_9") == 0 ? R.raw.w7_9 : 
		id_name.compareTo("w7_10") == 0 ? R.raw.w7_10 : 
		id_name.compareTo("w7_11") == 0 ? R.raw.w7_11 : 
		id_name.compareTo("w7_12") == 0 ? R.raw.w7_12 : 
		id_name.compareTo("w7_13") == 0 ? R.raw.w7_13 : 
		id_name.compareTo("w7_14") == 0 ? R.raw.w7_14 : 
		id_name.compareTo("w7_15") == 0 ? R.raw.w7_15 : 
		id_name.compareTo("w7_16") == 0 ? R.raw.w7_16 : 
		id_name.compareTo("w99_0") == 0 ? R.raw.w99_0 : 
		id_name.compareTo("w99_1") == 0 ? R.raw.w99_1 : 
		id_name.compareTo("w99_2") == 0 ? R.raw.w99_2 : 
		id_name.compareTo("w99_3") == 0 ? R.raw.w99_3 : 
		id_name.compareTo("w99_4") == 0 ? R.raw.w99_4 : 
		id_name.compareTo("w99_5") == 0 ? R.raw.w99_5 : 
		id_name.compareTo("w99_6") == 0 ? R.raw.w99_6 : 
		id_name.compareTo("w99_7") == 0 ? R.raw.w99_7 : 
		id_name.compareTo("w99_8") == 0 ? R.raw.w99_8 : 
		id_name.compareTo("w99_9") == 0 ? R.raw.w99_9 : 
		id_name.compareTo("w99_10") == 0 ? R.raw.w99_10 : 
		id_name.compareTo("w99_11") == 0 ? R.raw.w99_11 : 
		id_name.compareTo("w99_12") == 0 ? R.raw.w99_12 : 
		id_name.compareTo("w99_13") == 0 ? R.raw.w99_13 : 
		id_name.compareTo("w99_14") == 0 ? R.raw.w99_14 : 
		id_name.compareTo("w99_15") == 0 ? R.raw.w99_15 : 
		id_name.compareTo("w99_16") == 0 ? R.raw.w99_16 : 
		id_name.compareTo("w99_17") == 0 ? R.raw.w99_17 : 
		id_name.compareTo("w99_18") == 0 ? R.raw.w99_18 : 
		id_name.compareTo("w99_19") == 0 ? R.raw.w99_19 : 
		id_name.compareTo("leffect_glock_0") == 0 ? R.raw.leffect_glock_0 : 
		id_name.compareTo("leffect_glock_1") == 0 ? R.raw.leffect_glock_1 : 
		id_name.compareTo("leffect_rifle_0") == 0 ? R.raw.leffect_rifle_0 : 
		id_name.compareTo("leffect_rifle_1") == 0 ? R.raw.leffect_rifle_1 : 
		id_name.compareTo("leffect_rifle_2") == 0 ? R.raw.leffect_rifle_2 : 
		id_name.compareTo("lobject_0") == 0 ? R.raw.lobject_0 : 
		id_name.compareTo("lobject_1") == 0 ? R.raw.lobject_1 : 
		id_name.compareTo("lobject_2") == 0 ? R.raw.lobject_2 : 
		id_name.compareTo("lobject_3") == 0 ? R.raw.lobject_3 : 
		id_name.compareTo("lobject_4") == 0 ? R.raw.lobject_4 : 
		id_name.compareTo("lobject_5") == 0 ? R.raw.lobject_5 : 
		id_name.compareTo("lobject_6") == 0 ? R.raw.lobject_6 : 
		id_name.compareTo("lobject_7") == 0 ? R.raw.lobject_7 : 
		id_name.compareTo("lobject_8") == 0 ? R.raw.lobject_8 : 
		id_name.compareTo("lobject_9") == 0 ? R.raw.lobject_9 : 
		id_name.compareTo("lobject_10") == 0 ? R.raw.lobject_10 : 
		id_name.compareTo("lobject_11") == 0 ? R.raw.lobject_11 : 
		id_name.compareTo("lobject_12") == 0 ? R.raw.lobject_12 : 
		id_name.compareTo("lobject_13") == 0 ? R.raw.lobject_13 : 
		id_name.compareTo("lobject_14") == 0 ? R.raw.lobject_14 : 
		id_name.compareTo("lobject_15") == 0 ? R.raw.lobject_15 : 
		id_name.compareTo("lobject_16") == 0 ? R.raw.lobject_16 : 
		id_name.compareTo("lobject_17") == 0 ? R.raw.lobject_17 : 
		id_name.compareTo("lobject_18") == 0 ? R.raw.lobject_18 : 
		id_name.compareTo("lobject_19") == 0 ? R.raw.lobject_19 : 
		id_name.compareTo("lobject_20") == 0 ? R.raw.lobject_20 : 
		id_name.compareTo("lobject_21") == 0 ? R.raw.lobject_21 : 
		id_name.compareTo("lobject_22") == 0 ? R.raw.lobject_22 : 
		id_name.compareTo("lobject_23") == 0 ? R.raw.lobject_23 : 
		id_name.compareTo("lobject_24") == 0 ? R.raw.lobject_24 : 
		id_name.compareTo("lobject_25") == 0 ? R.raw.lobject_25 : 
		id_name.compareTo("lobject_26") == 0 ? R.raw.lobject_26 : 
		id_name.compareTo("lobject_27") == 0 ? R.raw.lobject_27 : 
		id_name.compareTo("lobject_28") == 0 ? R.raw.lobject_28 : 
		id_name.compareTo("lobject_29") == 0 ? R.raw.lobject_29 : 
		id_name.compareTo("lobject_30") == 0 ? R.raw.lobject_30 : 
		id_name.compareTo("leffect_0") == 0 ? R.raw.leffect_0 : 
		id_name.compareTo("leffect_1") == 0 ? R.raw.leffect_1 : 
		id_name.compareTo("leffect_2") == 0 ? R.raw.leffect_2 : 
		id_name.compareTo("leffect_3") == 0 ? R.raw.leffect_3 : 
		id_name.compareTo("leffect_4") == 0 ? R.raw.leffect_4 : 
		id_name.compareTo("leffect_5") == 0 ? R.raw.leffect_5 : 
		id_name.compareTo("leffect_6") == 0 ? R.raw.leffect_6 : 
		id_name.compareTo("leffect_7") == 0 ? R.raw.leffect_7 : 
		id_name.compareTo("leffect_8") == 0 ? R.raw.leffect_8 : 
		id_name.compareTo("leffect_9") == 0 ? R.raw.leffect_9 : 
		id_name.compareTo("leffect_10") == 0 ? R.raw.leffect_10 : 
		id_name.compareTo("leffect_11") == 0 ? R.raw.leffect_11 : 
		id_name.compareTo("leffect_12") == 0 ? R.raw.leffect_12 : 
		id_name.compareTo("leffect_13") == 0 ? R.raw.leffect_13 : 
		id_name.compareTo("leffect_14") == 0 ? R.raw.leffect_14 : 
		id_name.compareTo("leffect_15") == 0 ? R.raw.leffect_15 : 
		id_name.compareTo("leffect_16") == 0 ? R.raw.leffect_16 : 
		id_name.compareTo("leffect_17") == 0 ? R.raw.leffect_17 : 
		id_name.compareTo("leffect_18") == 0 ? R.raw.leffect_18 : 
		id_name.compareTo("main_0") == 0 ? R.raw.main_0 : 
		id_name.compareTo("main_1") == 0 ? R.raw.main_1 : 
		id_name.compareTo("main_2") == 0 ? R.raw.main_2 : 
		id_name.compareTo("main_3") == 0 ? R.raw.main_3 : 
		id_name.compareTo("main_4") == 0 ? R.raw.main_4 : 
		id_name.compareTo("main_5") == 0 ? R.raw.main_5 : 
		id_name.compareTo("main_6") == 0 ? R.raw.main_6 : 
		id_name.compareTo("main_7") == 0 ? R.raw.main_7 : 
		id_name.compareTo("main_8") == 0 ? R.raw.main_8 : 
		id_name.compareTo("main_9") == 0 ? R.raw.main_9 : 
		id_name.compareTo("main_10") == 0 ? R.raw.main_10 : 
		id_name.compareTo("main_11") == 0 ? R.raw.main_11 : 
		id_name.compareTo("main_12") == 0 ? R.raw.main_12 : 
		id_name.compareTo("main_13") == 0 ? R.raw.main_13 : 
		id_name.compareTo("main_14") == 0 ? R.raw.main_14 : 
		id_name.compareTo("main_15") == 0 ? R.raw.main_15 : 
		id_name.compareTo("main_16") == 0 ? R.raw.main_16 : 
		id_name.compareTo("main_17") == 0 ? R.raw.main_17 : 
		id_name.compareTo("main_18") == 0 ? R.raw.main_18 : 
		id_name.compareTo("main_19") == 0 ? R.raw.main_19 : 
		id_name.compareTo("main_20") == 0 ? R.raw.main_20 : 
		id_name.compareTo("main_21") == 0 ? R.raw.main_21 : 
		id_name.compareTo("main_22") == 0 ? R.raw.main_22 : 
		id_name.compareTo("main_23") == 0 ? R.raw.main_23 : 
		id_name.compareTo("main_24") == 0 ? R.raw.main_24 : 
		id_name.compareTo("main_25") == 0 ? R.raw.main_25 : 
		id_name.compareTo("main_26") == 0 ? R.raw.main_26 : 
		id_name.compareTo("main_27") == 0 ? R.raw.main_27 : 
		id_name.compareTo("main_28") == 0 ? R.raw.main_28 : 
		id_name.compareTo("main_29") == 0 ? R.raw.main_29 : 
		id_name.compareTo("main_30") == 0 ? R.raw.main_30 : 
		id_name.compareTo("main_31") == 0 ? R.raw.main_31 : 
		id_name.compareTo("main_32") == 0 ? R.raw.main_32 : 
		id_name.compareTo("main_33") == 0 ? R.raw.main_33 : 
		id_name.compareTo("main_34") == 0 ? R.raw.main_34 : 
		id_name.compareTo("main_35") == 0 ? R.raw.main_35 : 
		id_name.compareTo("main_36") == 0 ? R.raw.main_36 : 
		id_name.compareTo("main_37") == 0 ? R.raw.main_37 : 
		id_name.compareTo("main_38") == 0 ? R.raw.main_38 : 
		id_name.compareTo("main_39") == 0 ? R.raw.main_39 : 
		id_name.compareTo("main_40") == 0 ? R.raw.main_40 : 
		id_name.compareTo("main_41") == 0 ? R.raw.main_41 : 
		id_name.compareTo("main_42") == 0 ? R.raw.main_42 : 
		id_name.compareTo("main_43") == 0 ? R.raw.main_43 : 
		id_name.compareTo("main_44") == 0 ? R.raw.main_44 : 
		id_name.compareTo("main_45") == 0 ? R.raw.main_45 : 
		id_name.compareTo("main_46") == 0 ? R.raw.main_46 : 
		id_name.compareTo("lresult_0") == 0 ? R.raw.lresult_0 : 
		id_name.compareTo("lresult_1") == 0 ? R.raw.lresult_1 : 
		id_name.compareTo("lresult_2") == 0 ? R.raw.lresult_2 : 
		id_name.compareTo("lresult_3") == 0 ? R.raw.lresult_3 : 
		id_name.compareTo("lresult_4") == 0 ? R.raw.lresult_4 : 
		id_name.compareTo("lresult_5") == 0 ? R.raw.lresult_5 : 
		id_name.compareTo("lresult_6") == 0 ? R.raw.lresult_6 : 
		id_name.compareTo("lresult_7") == 0 ? R.raw.lresult_7 : 
		id_name.compareTo("lresult_8") == 0 ? R.raw.lresult_8 : 
		id_name.compareTo("lresult_9") == 0 ? R.raw.lresult_9 : 
		id_name.compareTo("lmap0_0") == 0 ? R.raw.lmap0_0 : 
		id_name.compareTo("lmap0_1") == 0 ? R.raw.lmap0_1 : 
		id_name.compareTo("lmap0_2") == 0 ? R.raw.lmap0_2 : 
		id_name.compareTo("lmap0_3") == 0 ? R.raw.lmap0_3 : 
		id_name.compareTo("lmap0_4") == 0 ? R.raw.lmap0_4 : 
		id_name.compareTo("lmap0_5") == 0 ? R.raw.lmap0_5 : 
		id_name.compareTo("lmap0_6") == 0 ? R.raw.lmap0_6 : 
		id_name.compareTo("lmap0_7") == 0 ? R.raw.lmap0_7 : 
		id_name.compareTo("lmap0_8") == 0 ? R.raw.lmap0_8 : 
		id_name.compareTo("lmap0_9") == 0 ? R.raw.lmap0_9 : 
		id_name.compareTo("lmap0_10") == 0 ? R.raw.lmap0_10 : 
		id_name.compareTo("lmap0_11") == 0 ? R.raw.lmap0_11 : 
		id_name.compareTo("lmap0_12") == 0 ? R.raw.lmap0_12 : 
		id_name.compareTo("lmap0_13") == 0 ? R.raw.lmap0_13 : 
		id_name.compareTo("lmap0_14") == 0 ? R.raw.lmap0_14 : 
		id_name.compareTo("lmap0_15") == 0 ? R.raw.lmap0_15 : 
		id_name.compareTo("lmap0_16") == 0 ? R.raw.lmap0_16 : 
		id_name.compareTo("lmap0_17") == 0 ? R.raw.lmap0_17 : 
		id_name.compareTo("lmap0_18") == 0 ? R.raw.lmap0_18 : 
		id_name.compareTo("lmap0_19") == 0 ? R.raw.lmap0_19 : 
		id_name.compareTo("lmap0_20") == 0 ? R.raw.lmap0_20 : 
		id_name.compareTo("lmap0_21") == 0 ? R.raw.lmap0_21 : 
		id_name.compareTo("lmap2_0") == 0 ? R.raw.lmap2_0 : 
		id_name.compareTo("lmap2_1") == 0 ? R.raw.lmap2_1 : 
		id_name.compareTo("lmap2_2") == 0 ? R.raw.lmap2_2 : 
		id_name.compareTo("lmap2_3") == 0 ? R.raw.lmap2_3 : 
		id_name.compareTo("lmap2_4") == 0 ? R.raw.lmap2_4 : 
		id_name.compareTo("lmap2_5") == 0 ? R.raw.lmap2_5 : 
		id_name.compareTo("lmap2_6") == 0 ? R.raw.lmap2_6 : 
		id_name.compareTo("lmap2_7") == 0 ? R.raw.lmap2_7 : 
		id_name.compareTo("lmap2_8") == 0 ? R.raw.lmap2_8 : 
		id_name.compareTo("lmap2_9") == 0 ? R.raw.lmap2_9 : 
		id_name.compareTo("lmap2_10") == 0 ? R.raw.lmap2_10 : 
		id_name.compareTo("lmap2_11") == 0 ? R.raw.lmap2_11 : 
		id_name.compareTo("lmap2_12") == 0 ? R.raw.lmap2_12 : 
		id_name.compareTo("lmap2_13") == 0 ? R.raw.lmap2_13 : 
		id_name.compareTo("lmap2_14") == 0 ? R.raw.lmap2_14 : 
		id_name.compareTo("lmap2_15") == 0 ? R.raw.lmap2_15 : 
		id_name.compareTo("lmap2_16") == 0 ? R.raw.lmap2_16 : 
		id_name.compareTo("lmap2_17") == 0 ? R.raw.lmap2_17 : 
		id_name.compareTo("lmap2_18") == 0 ? R.raw.lmap2_18 : 
		id_name.compareTo("lmap2_19") == 0 ? R.raw.lmap2_19 : 
		id_name.compareTo("lmap2_20") == 0 ? R.raw.lmap2_20 : 
		id_name.compareTo("lmap2_21") == 0 ? R.raw.lmap2_21 : 
		id_name.compareTo("lmap2_22") == 0 ? R.raw.lmap2_22 : 
		id_name.compareTo("lmap2_23") == 0 ? R.raw.lmap2_23 : 
		id_name.compareTo("lmap3_0") == 0 ? R.raw.lmap3_0 : 
		id_name.compareTo("lmap3_1") == 0 ? R.raw.lmap3_1 : 
		id_name.compareTo("lmap3_2") == 0 ? R.raw.lmap3_2 : 
		id_name.compareTo("lmap3_3") == 0 ? R.raw.lmap3_3 : 
		id_name.compareTo("lmap3_4") == 0 ? R.raw.lmap3_4 : 
		id_name.compareTo("lmap3_5") == 0 ? R.raw.lmap3_5 : 
		id_name.compareTo("lmap3_6") == 0 ? R.raw.lmap3_6 : 
		id_name.compareTo("lmap3_7") == 0 ? R.raw.lmap3_7 : 
		id_name.compareTo("lmap3_8") == 0 ? R.raw.lmap3_8 : 
		id_name.compareTo("lmap3_9") == 0 ? R.raw.lmap3_9 : 
		id_name.compareTo("lmap3_10") == 0 ? R.raw.lmap3_10 : 
		id_name.compareTo("lmap3_11") == 0 ? R.raw.lmap3_11 : 
		id_name.compareTo("lmap3_12") == 0 ? R.raw.lmap3_12 : 
		id_name.compareTo("lmap3_13") == 0 ? R.raw.lmap3_13 : 
		id_name.compareTo("lmap3_14") == 0 ? R.raw.lmap3_14 : 
		id_name.compareTo("lmap3_15") == 0 ? R.raw.lmap3_15 : 
		id_name.compareTo("lmap3_16") == 0 ? R.raw.lmap3_16 : 
		id_name.compareTo("lmap3_17") == 0 ? R.raw.lmap3_17 : 
		id_name.compareTo("lmap3_18") == 0 ? R.raw.lmap3_18 : 
		id_name.compareTo("lmap3_19") == 0 ? R.raw.lmap3_19 : 
		id_name.compareTo("lmap3_20") == 0 ? R.raw.lmap3_20 : 
		id_name.compareTo("lmap3_21") == 0 ? R.raw.lmap3_21 : 
		id_name.compareTo("lmap3_22") == 0 ? R.raw.lmap3_22 : 
		id_name.compareTo("lmap3_23") == 0 ? R.raw.lmap3_23 : 
		id_name.compareTo("lmap3_24") == 0 ? R.raw.lmap3_24 : 
		id_name.compareTo("lmap3_25") == 0 ? R.raw.lmap3_25 : 
		id_name.compareTo("lmap3_26") == 0 ? R.raw.lmap3_26 : 
		id_name.compareTo("lmap3_27") == 0 ? R.raw.lmap3_27 : 
		id_name.compareTo("lmap3_28") == 0 ? R.raw.lmap3_28 : 
		id_name.compareTo("lmap3_29") == 0 ? R.raw.lmap3_29 : 
		id_name.compareTo("lmap3_30") == 0 ? R.raw.lmap3_30 : 
		id_name.compareTo("lmap3_31") == 0 ? R.raw.lmap3_31 : 
		id_name.compareTo("lmap3_32") == 0 ? R.raw.lmap3_32 : 
		id_name.compareTo("lmap3_33") == 0 ? R.raw.lmap3_33 : 
		id_name.compareTo("lmap3_34") == 0 ? R.raw.lmap3_34 : 
		id_name.compareTo("lmap3_35") == 0 ? R.raw.lmap3_35 : 
		id_name.compareTo("lmap4_0") == 0 ? R.raw.lmap4_0 : 
		id_name.compareTo("lmap4_1") == 0 ? R.raw.lmap4_1 : 
		id_name.compareTo("lmap4_2") == 0 ? R.raw.lmap4_2 : 
		id_name.compareTo("lmap4_3") == 0 ? R.raw.lmap4_3 : 
		id_name.compareTo("lmap4_4") == 0 ? R.raw.lmap4_4 : 
		id_name.compareTo("lmap4_5") == 0 ? R.raw.lmap4_5 : 
		id_name.compareTo("lmap4_6") == 0 ? R.raw.lmap4_6 : 
		id_name.compareTo("lmap4_7") == 0 ? R.raw.lmap4_7 : 
		id_name.compareTo("lmap4_8") == 0 ? R.raw.lmap4_8 : 
		id_name.compareTo("lmap4_9") == 0 ? R.raw.lmap4_9 : 
		id_name.compareTo("lmap4_10") == 0 ? R.raw.lmap4_10 : 
		id_name.compareTo("lmap4_11") == 0 ? R.raw.lmap4_11 : 
		id_name.compareTo("lmap4_12") == 0 ? R.raw.lmap4_12 : 
		id_name.compareTo("lmap4_13") == 0 ? R.raw.lmap4_13 : 
		id_name.compareTo("lmap4_14") == 0 ? R.raw.lmap4_14 : 
		id_name.compareTo("lmap4_15") == 0 ? R.raw.lmap4_15 : 
		id_name.compareTo("lmap4_16") == 0 ? R.raw.lmap4_16 : 
		id_name.compareTo("lmap4_17") == 0 ? R.raw.lmap4_17 : 
		id_name.compareTo("lmap4_18") == 0 ? R.raw.lmap4_18 : 
		id_name.compareTo("lmap4_19") == 0 ? R.raw.lmap4_19 : 
		id_name.compareTo("lmap4_20") == 0 ? R.raw.lmap4_20 : 
		id_name.compareTo("lmap4_21") == 0 ? R.raw.lmap4_21 : 
		id_name.compareTo("lmap4_22") == 0 ? R.raw.lmap4_22 : 
		id_name.compareTo("lmap4_23") == 0 ? R.raw.lmap4_23 : 
		id_name.compareTo("lmap4_24") == 0 ? R.raw.lmap4_24 : 
		id_name.compareTo("lmap4_25") == 0 ? R.raw.lmap4_25 : 
		id_name.compareTo("lmap4_26") == 0 ? R.raw.lmap4_26 : 
		id_name.compareTo("lmap4_27") == 0 ? R.raw.lmap4_27 : 
		id_name.compareTo("lmap4_28") == 0 ? R.raw.lmap4_28 : 
		id_name.compareTo("lmap4_29") == 0 ? R.raw.lmap4_29 : 
		id_name.compareTo("lmap6_0") == 0 ? R.raw.lmap6_0 : 
		id_name.compareTo("lmap6_1") == 0 ? R.raw.lmap6_1 : 
		id_name.compareTo("lmap6_2") == 0 ? R.raw.lmap6_2 : 
		id_name.compareTo("lmap6_3") == 0 ? R.raw.lmap6_3 : 
		id_name.compareTo("lmap6_4") == 0 ? R.raw.lmap6_4 : 
		id_name.compareTo("lmap6_5") == 0 ? R.raw.lmap6_5 : 
		id_name.compareTo("lmap6_6") == 0 ? R.raw.lmap6_6 : 
		id_name.compareTo("lmap6_7") == 0 ? R.raw.lmap6_7 : 
		id_name.compareTo("lmap6_8") == 0 ? R.raw.lmap6_8 : 
		id_name.compareTo("lmap6_9") == 0 ? R.raw.lmap6_9 : 
		id_name.compareTo("lmap6_10") == 0 ? R.raw.lmap6_10 : 
		id_name.compareTo("lmap6_12") == 0 ? R.raw.lmap6_12 : 
		id_name.compareTo("lmap6_13") == 0 ? R.raw.lmap6_13 : 
		id_name.compareTo("lmap6_14") == 0 ? R.raw.lmap6_14 : 
		id_name.compareTo("lmap6_15") == 0 ? R.raw.lmap6_15 : 
		id_name.compareTo("lmap6_16") == 0 ? R.raw.lmap6_16 : 
		id_name.compareTo("lmap6_17") == 0 ? R.raw.lmap6_17 : 
		id_name.compareTo("lmap6_18") == 0 ? R.raw.lmap6_18 : 
		id_name.compareTo("lmap6_19") == 0 ? R.raw.lmap6_19 : 
		id_name.compareTo("lmap6_20") == 0 ? R.raw.lmap6_20 : 
		id_name.compareTo("lmap6_21") == 0 ? R.raw.lmap6_21 : 
		id_name.compareTo("lmap6_22") == 0 ? R.raw.lmap6_22 : 
		id_name.compareTo("lmap6_23") == 0 ? R.raw.lmap6_23 : 
		id_name.compareTo("lmap6_24") == 0 ? R.raw.lmap6_24 : 
		id_name.compareTo("lmap6_25") == 0 ? R.raw.lmap6_25 : 
		id_name.compareTo("lmap6_26") == 0 ? R.raw.lmap6_26 : 
		id_name.compareTo("lmap6_27") == 0 ? R.raw.lmap6_27 : 
		id_name.compareTo("lmap6_28") == 0 ? R.raw.lmap6_28 : 
		id_name.compareTo("lmap6_29") == 0 ? R.raw.lmap6_29 : 
		id_name.compareTo("lmap6_30") == 0 ? R.raw.lmap6_30 : 
		id_name.compareTo("lmap6_31") == 0 ? R.raw.lmap6_31 : 
		id_name.compareTo("lmap6_32") == 0 ? R.raw.lmap6_32 : 
		id_name.compareTo("lmap6_33") == 0 ? R.raw.lmap6_33 : 
		id_name.compareTo("lmap9_0") == 0 ? R.raw.lmap9_0 : 
		id_name.compareTo("lmap9_1") == 0 ? R.raw.lmap9_1 : 
		id_name.compareTo("lmap9_2") == 0 ? R.raw.lmap9_2 : 
		id_name.compareTo("lmap9_3") == 0 ? R.raw.lmap9_3 : 
		id_name.compareTo("lmap9_4") == 0 ? R.raw.lmap9_4 : 
		id_name.compareTo("lmap9_5") == 0 ? R.raw.lmap9_5 : 
		id_name.compareTo("lmap9_6") == 0 ? R.raw.lmap9_6 : 
		id_name.compareTo("lmap9_7") == 0 ? R.raw.lmap9_7 : 
		id_name.compareTo("lmap9_8") == 0 ? R.raw.lmap9_8 : 
		id_name.compareTo("lmap9_9") == 0 ? R.raw.lmap9_9 : 
		id_name.compareTo("lmap9_10") == 0 ? R.raw.lmap9_10 : 
		id_name.compareTo("lmap9_11") == 0 ? R.raw.lmap9_11 : 
		id_name.compareTo("lmap9_12") == 0 ? R.raw.lmap9_12 : 
		id_name.compareTo("lmap9_13") == 0 ? R.raw.lmap9_13 : 
		id_name.compareTo("lmap9_14") == 0 ? R.raw.lmap9_14 : 
		id_name.compareTo("lmap9_15") == 0 ? R.raw.lmap9_15 : 
		id_name.compareTo("lmap9_16") == 0 ? R.raw.lmap9_16 : 
		id_name.compareTo("lmap9_17") == 0 ? R.raw.lmap9_17 : 
		id_name.compareTo("lmap9_18") == 0 ? R.raw.lmap9_18 : 
		id_name.compareTo("lmap9_19") == 0 ? R.raw.lmap9_19 : 
		id_name.compareTo("lmap9_20") == 0 ? R.raw.lmap9_20 : 
		id_name.compareTo("lmap9_21") == 0 ? R.raw.lmap9_21 : 
		id_name.compareTo("lmap9_22") == 0 ? R.raw.lmap9_22 : 
		id_name.compareTo("lmap9_23") == 0 ? R.raw.lmap9_23 : 
		id_name.compareTo("lmap9_24") == 0 ? R.raw.lmap9_24 : 
		id_name.compareTo("lmap9_25") == 0 ? R.raw.lmap9_25 : 
		id_name.compareTo("lmap9_26") == 0 ? R.raw.lmap9_26 : 
		id_name.compareTo("lmap9_27") == 0 ? R.raw.lmap9_27 : 
		id_name.compareTo("lmap9_28") == 0 ? R.raw.lmap9_28 : 
		id_name.compareTo("lmap9_29") == 0 ? R.raw.lmap9_29 : 
		id_name.compareTo("lmap9_30") == 0 ? R.raw.lmap9_30 : 
		id_name.compareTo("lmap9_31") == 0 ? R.raw.lmap9_31 : 
		id_name.compareTo("lmap9_32") == 0 ? R.raw.lmap9_32 : 
		id_name.compareTo("lmap9_33") == 0 ? R.raw.lmap9_33 : 
		id_name.compareTo("lmap9_34") == 0 ? R.raw.lmap9_34 : 
		id_name.compareTo("lmap9_35") == 0 ? R.raw.lmap9_35 : 
		id_name.compareTo("radio_0") == 0 ? R.raw.radio_0 : 
		id_name.compareTo("radio_1") == 0 ? R.raw.radio_1 : 
		id_name.compareTo("lmap12_0") == 0 ? R.raw.lmap12_0 : 
		id_name.compareTo("lmap12_1") == 0 ? R.raw.lmap12_1 : 
		id_name.compareTo("lmap12_2") == 0 ? R.raw.lmap12_2 : 
		id_name.compareTo("lmap12_3") == 0 ? R.raw.lmap12_3 : 
		id_name.compareTo("lmap12_4") == 0 ? R.raw.lmap12_4 : 
		id_name.compareTo("lmap12_5") == 0 ? R.raw.lmap12_5 : 
		id_name.compareTo("lmap12_6") == 0 ? R.raw.lmap12_6 : 
		id_name.compareTo("lmap12_7") == 0 ? R.raw.lmap12_7 : 
		id_name.compareTo("lmap12_8") == 0 ? R.raw.lmap12_8 : 
		id_name.compareTo("lmap12_9") == 0 ? R.raw.lmap12_9 : 
		id_name.compareTo("lmap12_10") == 0 ? R.raw.lmap12_10 : 
		id_name.compareTo("lmap12_11") == 0 ? R.raw.lmap12_11 : 
		id_name.compareTo("lmap12_12") == 0 ? R.raw.lmap12_12 : 
		id_name.compareTo("lmap12_13") == 0 ? R.raw.lmap12_13 : 
		id_name.compareTo("lmap12_14") == 0 ? R.raw.lmap12_14 : 
		id_name.compareTo("lmap12_15") == 0 ? R.raw.lmap12_15 : 
		id_name.compareTo("lmap12_16") == 0 ? R.raw.lmap12_16 : 
		id_name.compareTo("lmap12_17") == 0 ? R.raw.lmap12_17 : 
		id_name.compareTo("lmap12_18") == 0 ? R.raw.lmap12_18 : 
		id_name.compareTo("lmap12_19") == 0 ? R.raw.lmap12_19 : 
		id_name.compareTo("lmap12_20") == 0 ? R.raw.lmap12_20 : 
		id_name.compareTo("lmap12_21") == 0 ? R.raw.lmap12_21 : 
		id_name.compareTo("lmap12_22") == 0 ? R.raw.lmap12_22 : 
		id_name.compareTo("lmap12_23") == 0 ? R.raw.lmap12_23 : 
		id_name.compareTo("lmap12_24") == 0 ? R.raw.lmap12_24 : 
		id_name.compareTo("lmap12_25") == 0 ? R.raw.lmap12_25 : 
		id_name.compareTo("lmap12_26") == 0 ? R.raw.lmap12_26 : 
		id_name.compareTo("lmap12_27") == 0 ? R.raw.lmap12_27 : 
		id_name.compareTo("lmap12_28") == 0 ? R.raw.lmap12_28 : 
		id_name.compareTo("lmap12_29") == 0 ? R.raw.lmap12_29 : 
		id_name.compareTo("lmap12_30") == 0 ? R.raw.lmap12_30 : 
		id_name.compareTo("lmap12_31") == 0 ? R.raw.lmap12_31 : 
		id_name.compareTo("elevator_0") == 0 ? R.raw.elevator_0 : 
		id_name.compareTo("elevator_1") == 0 ? R.raw.elevator_1 : 
		id_name.compareTo("elevator_2") == 0 ? R.raw.elevator_2 : 
		id_name.compareTo("elevator_3") == 0 ? R.raw.elevator_3 : 
		id_name.compareTo("grenade_0") == 0 ? R.raw.grenade_0 : 
		id_name.compareTo("grenade_1") == 0 ? R.raw.grenade_1 : 
		id_name.compareTo("grenade_2") == 0 ? R.raw.grenade_2 : 
		id_name.compareTo("grenade_3") == 0 ? R.raw.grenade_3 : 
		id_name.compareTo("grenade_4") == 0 ? R.raw.grenade_4 : 
		id_name.compareTo("grenade_5") == 0 ? R.raw.grenade_5 : 
		id_name.compareTo("grenade_6") == 0 ? R.raw.grenade_6 : 
		id_name.compareTo("grenade_7") == 0 ? R.raw.grenade_7 : 
		id_name.compareTo("grenade_8") == 0 ? R.raw.grenade_8 : 
		id_name.compareTo("grenade_9") == 0 ? R.raw.grenade_9 : 
		id_name.compareTo("shop_0") == 0 ? R.raw.shop_0 : 
		id_name.compareTo("shop_1") == 0 ? R.raw.shop_1 : 
		id_name.compareTo("shop_2") == 0 ? R.raw.shop_2 : 
		id_name.compareTo("shop_3") == 0 ? R.raw.shop_3 : 
		id_name.compareTo("shop_4") == 0 ? R.raw.shop_4 : 
		id_name.compareTo("shop_5") == 0 ? R.raw.shop_5 : 
		id_name.compareTo("shop_6") == 0 ? R.raw.shop_6 : 
		id_name.compareTo("shop_7") == 0 ? R.raw.shop_7 : 
		id_name.compareTo("shop_8") == 0 ? R.raw.shop_8 : 
		id_name.compareTo("shop_9") == 0 ? R.raw.shop_9 : 
		id_name.compareTo("shop_10") == 0 ? R.raw.shop_10 : 
		id_name.compareTo("shop_11") == 0 ? R.raw.shop_11 : 
		id_name.compareTo("shop_14") == 0 ? R.raw.shop_14 : 
		id_name.compareTo("shop_15") == 0 ? R.raw.shop_15 : 
		id_name.compareTo("shop_16") == 0 ? R.raw.shop_16 : 
		id_name.compareTo("shop_17") == 0 ? R.raw.shop_17 : 
		id_name.compareTo("shop_18") == 0 ? R.raw.shop_18 : 
		id_name.compareTo("shop_19") == 0 ? R.raw.shop_19 : 
		id_name.compareTo("shop_20") == 0 ? R.raw.shop_20 : 
		id_name.compareTo("shop_21") == 0 ? R.raw.shop_21 : 
		id_name.compareTo("shop_22") == 0 ? R.raw.shop_22 : 
		id_name.compareTo("shop_23") == 0 ? R.raw.shop_23 : 
		id_name.compareTo("shop_24") == 0 ? R.raw.shop_24 : 
		id_name.compareTo("shop_25") == 0 ? R.raw.shop_25 : 
		id_name.compareTo("shop_26") == 0 ? R.raw.shop_26 : 
		id_name.compareTo("shop_27") == 0 ? R.raw.shop_27 : 
		id_name.compareTo("shop_28") == 0 ? R.raw.shop_28 : 
		id_name.compareTo("shop_29") == 0 ? R.raw.shop_29 : 
		id_name.compareTo("shop_30") == 0 ? R.raw.shop_30 : 
		id_name.compareTo("shop_31") == 0 ? R.raw.shop_31 : 
		id_name.compareTo("shop_32") == 0 ? R.raw.shop_32 : 
		id_name.compareTo("shop_33") == 0 ? R.raw.shop_33 : 
		id_name.compareTo("shop_34") == 0 ? R.raw.shop_34 : 
		id_name.compareTo("shop_35") == 0 ? R.raw.shop_35 : 
		id_name.compareTo("shop_36") == 0 ? R.raw.shop_36 : 
		id_name.compareTo("shop_37") == 0 ? R.raw.shop_37 : 
		id_name.compareTo("shop_38") == 0 ? R.raw.shop_38 : 
		id_name.compareTo("shop_39") == 0 ? R.raw.shop_39 : 
		id_name.compareTo("shop_40") == 0 ? R.raw.shop_40 : 
		id_name.compareTo("shop_41") == 0 ? R.raw.shop_41 : 
		id_name.compareTo("shop_42") == 0 ? R.raw.shop_42 : 
		id_name.compareTo("shop_43") == 0 ? R.raw.shop_43 : 
		id_name.compareTo("shop_44") == 0 ? R.raw.shop_44 : 
		id_name.compareTo("shop_45") == 0 ? R.raw.shop_45 : 
		id_name.compareTo("shop_46") == 0 ? R.raw.shop_46 : 
		id_name.compareTo("shop_47") == 0 ? R.raw.shop_47 : 
		id_name.compareTo("shop_48") == 0 ? R.raw.shop_48 : 
		id_name.compareTo("shop_49") == 0 ? R.raw.shop_49 : 
		id_name.compareTo("shop_50") == 0 ? R.raw.shop_50 : 
		id_name.compareTo("shop_51") == 0 ? R.raw.shop_51 : 
		id_name.compareTo("shop_52") == 0 ? R.raw.shop_52 : 
		id_name.compareTo("shop_53") == 0 ? R.raw.shop_53 : 
		id_name.compareTo("shop_54") == 0 ? R.raw.shop_54 : 
		id_name.compareTo("shop_55") == 0 ? R.raw.shop_55 : 
		id_name.compareTo("shop_56") == 0 ? R.raw.shop_56 : 
		id_name.compareTo("shop_57") == 0 ? R.raw.shop_57 : 
		id_name.compareTo("shop_58") == 0 ? R.raw.shop_58 : 
		id_name.compareTo("shop_59") == 0 ? R.raw.shop_59 : 
		id_name.compareTo("partner_0") == 0 ? R.raw.partner_0 : 
		id_name.compareTo("partner_1") == 0 ? R.raw.partner_1 : 
		id_name.compareTo("partner_2") == 0 ? R.raw.partner_2 : 
		id_name.compareTo("partner_3") == 0 ? R.raw.partner_3 : 
		id_name.compareTo("partner_4") == 0 ? R.raw.partner_4 : 
		id_name.compareTo("partner_5") == 0 ? R.raw.partner_5 : 
		id_name.compareTo("partner_6") == 0 ? R.raw.partner_6 : 
		id_name.compareTo("partner_7") == 0 ? R.raw.partner_7 : 
		id_name.compareTo("partner_8") == 0 ? R.raw.partner_8 : 
		id_name.compareTo("partner_9") == 0 ? R.raw.partner_9 : 
		id_name.compareTo("partner_10") == 0 ? R.raw.partner_10 : 
		id_name.compareTo("partner_11") == 0 ? R.raw.partner_11 : 
		id_name.compareTo("partner_12") == 0 ? R.raw.partner_12 : 
		id_name.compareTo("partner_13") == 0 ? R.raw.partner_13 : 
		id_name.compareTo("partner_14") == 0 ? R.raw.partner_14 : 
		id_name.compareTo("partner_15") == 0 ? R.raw.partner_15 : 
		id_name.compareTo("partner_16") == 0 ? R.raw.partner_16 : 
		id_name.compareTo("partner_17") == 0 ? R.raw.partner_17 : 
		id_name.compareTo("partner_18") == 0 ? R.raw.partner_18 : 
		id_name.compareTo("partner_19") == 0 ? R.raw.partner_19 : 
		id_name.compareTo("partner_20") == 0 ? R.raw.partner_20 : 
		id_name.compareTo("partner_21") == 0 ? R.raw.partner_21 : 
		id_name.compareTo("partner_22") == 0 ? R.raw.partner_22 : 
		id_name.compareTo("partner_23") == 0 ? R.raw.partner_23 : 
		id_name.compareTo("partner_24") == 0 ? R.raw.partner_24 : 
		id_name.compareTo("partner_25") == 0 ? R.raw.partner_25 : 
		id_name.compareTo("partner_26") == 0 ? R.raw.partner_26 : 
		id_name.compareTo("partner_27") == 0 ? R.raw.partner_27 : 
		id_name.compareTo("partner_28") == 0 ? R.raw.partner_28 : 
		id_name.compareTo("partner_29") == 0 ? R.raw.partner_29 : 
		id_name.compareTo("partner_30") == 0 ? R.raw.partner_30 : 
		id_name.compareTo("partner_31") == 0 ? R.raw.partner_31 : 
		id_name.compareTo("partner_32") == 0 ? R.raw.partner_32 : 
		id_name.compareTo("reward_0") == 0 ? R.raw.reward_0 : 
		id_name.compareTo("reward_1") == 0 ? R.raw.reward_1 : 
		id_name.compareTo("reward_2") == 0 ? R.raw.reward_2 : 
		id_name.compareTo("button_0") == 0 ? R.raw.button_0 : 
		id_name.compareTo("button_1") == 0 ? R.raw.button_1 : 
		id_name.compareTo("button_2") == 0 ? R.raw.button_2 : 
		id_name.compareTo("button_3") == 0 ? R.raw.button_3 : 
		id_name.compareTo("button_4") == 0 ? R.raw.button_4 : 
		id_name.compareTo("button_5") == 0 ? R.raw.button_5 : 
		id_name.compareTo("button_6") == 0 ? R.raw.button_6 : 
		id_name.compareTo("button_7") == 0 ? R.raw.button_7 : 
		id_name.compareTo("button_8") == 0 ? R.raw.button_8 : 
		id_name.compareTo("button_9") == 0 ? R.raw.button_9 : 
		id_name.compareTo("button_10") == 0 ? R.raw.button_10 : 
		id_name.compareTo("button_11") == 0 ? R.raw.button_11 : 
		id_name.compareTo("button_12") == 0 ? R.raw.button_12 : 
		id_name.compareTo("button_13") == 0 ? R.raw.button_13 : 
		id_name.compareTo("button_14") == 0 ? R.raw.button_14 : 
		id_name.compareTo("button_15") == 0 ? R.raw.button_15 : 
		id_name.compareTo("button_16") == 0 ? R.raw.button_16 : 
		id_name.compareTo("button_17") == 0 ? R.raw.button_17 : 
		id_name.compareTo("button_18") == 0 ? R.raw.button_18 : 
		id_name.compareTo("button_19") == 0 ? R.raw.button_19 : 
		id_name.compareTo("button_20") == 0 ? R.raw.button_20 : 
		id_name.compareTo("button_21") == 0 ? R.raw.button_21 : 
		id_name.compareTo("button_22") == 0 ? R.raw.button_22 : 
		id_name.compareTo("button_23") == 0 ? R.raw.button_23 : 
		id_name.compareTo("button_24") == 0 ? R.raw.button_24 : 
		id_name.compareTo("button_25") == 0 ? R.raw.button_25 : 
		id_name.compareTo("button_26") == 0 ? R.raw.button_26 : 
		id_name.compareTo("popup_0") == 0 ? R.raw.popup_0 : 
		id_name.compareTo("event5_0") == 0 ? R.raw.event5_0 : 
		id_name.compareTo("event5_1") == 0 ? R.raw.event5_1 : 
		id_name.compareTo("event5_2") == 0 ? R.raw.event5_2 : 
		id_name.compareTo("event5_3") == 0 ? R.raw.event5_3 : 
		id_name.compareTo("event5_4") == 0 ? R.raw.event5_4 : 
		id_name.compareTo("event5_5") == 0 ? R.raw.event5_5 : 
		id_name.compareTo("event5_6") == 0 ? R.raw.event5_6 : 
		id_name.compareTo("event5_7") == 0 ? R.raw.event5_7 : 
		id_name.compareTo("main_popup_0") == 0 ? R.raw.main_popup_0 : 
		id_name.compareTo("main_popup_1") == 0 ? R.raw.main_popup_1 : 
		id_name.compareTo("main_popup_2") == 0 ? R.raw.main_popup_2 : 
		id_name.compareTo("main_popup_3") == 0 ? R.raw.main_popup_3 : 
		id_name.compareTo("main_popup_4") == 0 ? R.raw.main_popup_4 : 
		id_name.compareTo("main_popup_5") == 0 ? R.raw.main_popup_5 : 
		id_name.compareTo("main_popup_6") == 0 ? R.raw.main_popup_6 : 
		id_name.compareTo("main_popup_7") == 0 ? R.raw.main_popup_7 : 
		id_name.compareTo("main_popup_8") == 0 ? R.raw.main_popup_8 : 
		id_name.compareTo("main_popup_10") == 0 ? R.raw.main_popup_10 : 
		id_name.compareTo("main_popup_12") == 0 ? R.raw.main_popup_12 : 
		id_name.compareTo("main_popup_13") == 0 ? R.raw.main_popup_13 : 
		id_name.compareTo("main_popup_14") == 0 ? R.raw.main_popup_14 : 
		id_name.compareTo("main_popup_20") == 0 ? R.raw.main_popup_20 : 
		id_name.compareTo("main_popup_22") == 0 ? R.raw.main_popup_22 : 
		id_name.compareTo("main_popup_24") == 0 ? R.raw.main_popup_24 : 
		id_name.compareTo("main_popup_25") == 0 ? R.raw.main_popup_25 : 
		id_name.compareTo("main_popup_26") == 0 ? R.raw.main_popup_26 : 
		id_name.compareTo("main_popup_27") == 0 ? R.raw.main_popup_27 : 
		id_name.compareTo("main_popup_28") == 0 ? R.raw.main_popup_28 : 
		id_name.compareTo("main_popup_29") == 0 ? R.raw.main_popup_29 : 
		id_name.compareTo("main_popup_30") == 0 ? R.raw.main_popup_30 : 
		id_name.compareTo("main_popup_31") == 0 ? R.raw.main_popup_31 : 
		id_name.compareTo("main_popup_32") == 0 ? R.raw.main_popup_32 : 
		id_name.compareTo("main_popup_33") == 0 ? R.raw.main_popup_33 : 
		id_name.compareTo("main_popup_34") == 0 ? R.raw.main_popup_34 : 
		id_name.compareTo("main_popup_35") == 0 ? R.raw.main_popup_35 : 
		id_name.compareTo("character_0") == 0 ? R.raw.character_0 : 
		id_name.compareTo("character_1") == 0 ? R.raw.character_1 : 
		id_name.compareTo("character_2") == 0 ? R.raw.character_2 : 
		id_name.compareTo("character_3") == 0 ? R.raw.character_3 : 
		id_name.compareTo("character_4") == 0 ? R.raw.character_4 : 
		id_name.compareTo("character_5") == 0 ? R.raw.character_5 : 
		id_name.compareTo("character_6") == 0 ? R.raw.character_6 : 
		id_name.compareTo("character_7") == 0 ? R.raw.character_7 : 
		id_name.compareTo("character_8") == 0 ? R.raw.character_8 : 
		id_name.compareTo("character_9") == 0 ? R.raw.character_9 : 
		id_name.compareTo("character_hard_0") == 0 ? R.raw.character_hard_0 : 
		id_name.compareTo("character_hard_1") == 0 ? R.raw.character_hard_1 : 
		id_name.compareTo("character_hard_2") == 0 ? R.raw.character_hard_2 : 
		id_name.compareTo("character_hard_3") == 0 ? R.raw.character_hard_3 : 
		id_name.compareTo("character_hard_4") == 0 ? R.raw.character_hard_4 : 
		id_name.compareTo("main_back_0") == 0 ? R.raw.main_back_0 : 
		id_name.compareTo("main_back_1") == 0 ? R.raw.main_back_1 : 
		id_name.compareTo("main_back_2") == 0 ? R.raw.main_back_2 : 
		id_name.compareTo("main_back_3") == 0 ? R.raw.main_back_3 : 
		id_name.compareTo("main_back_4") == 0 ? R.raw.main_back_4 : 
		id_name.compareTo("main_back_5") == 0 ? R.raw.main_back_5 : 
		id_name.compareTo("stage_back_0") == 0 ? R.raw.stage_back_0 : 
		id_name.compareTo("stage_back_1") == 0 ? R.raw.stage_back_1 : 
		id_name.compareTo("stage_back_2") == 0 ? R.raw.stage_back_2 : 
		id_name.compareTo("stage_back_3") == 0 ? R.raw.stage_back_3 : 
		id_name.compareTo("event_0") == 0 ? R.raw.event_0 : 
		id_name.compareTo("event_1") == 0 ? R.raw.event_1 : 
		id_name.compareTo("event_2") == 0 ? R.raw.event_2 : 
		id_name.compareTo("event_3") == 0 ? R.raw.event_3 : 
		id_name.compareTo("event_4") == 0 ? R.raw.event_4 : 
		id_name.compareTo("event_5") == 0 ? R.raw.event_5 : 
		id_name.compareTo("event2_0") == 0 ? R.raw.event2_0 : 
		id_name.compareTo("event2_1") == 0 ? R.raw.event2_1 : 
		id_name.compareTo("event2_2") == 0 ? R.raw.event2_2 : 
		id_name.compareTo("event2_3") == 0 ? R.raw.event2_3 : 
		id_name.compareTo("event2_4") == 0 ? R.raw.event2_4 : 
		id_name.compareTo("event2_5") == 0 ? R.raw.event2_5 : 
		id_name.compareTo("event2_6") == 0 ? R.raw.event2_6 : 
		id_name.compareTo("event2_7") == 0 ? R.raw.event2_7 : 
		id_name.compareTo("event2_8") == 0 ? R.raw.event2_8 : 
		id_name.compareTo("event2_9") == 0 ? R.raw.event2_9 : 
		id_name.compareTo("event2_10") == 0 ? R.raw.event2_10 : 
		id_name.compareTo("event2_11") == 0 ? R.raw.event2_11 : 
		id_name.compareTo("event3_0") == 0 ? R.raw.event3_0 : 
		id_name.compareTo("event3_1") == 0 ? R.raw.event3_1 : 
		id_name.compareTo("event3_2") == 0 ? R.raw.event3_2 : 
		id_name.compareTo("event3_3") == 0 ? R.raw.event3_3 : 
		id_name.compareTo("event3_4") == 0 ? R.raw.event3_4 : 
		id_name.compareTo("event3_5") == 0 ? R.raw.event3_5 : 
		id_name.compareTo("event3_6") == 0 ? R.raw.event3_6 : 
		id_name.compareTo("event3_7") == 0 ? R.raw.event3_7 : 
		id_name.compareTo("event3_8") == 0 ? R.raw.event3_8 : 
		id_name.compareTo("event3_9") == 0 ? R.raw.event3_9 : 
		id_name.compareTo("event3_10") == 0 ? R.raw.event3_10 : 
		id_name.compareTo("event3_11") == 0 ? R.raw.event3_11 : 
		id_name.compareTo("event3_12") == 0 ? R.raw.event3_12 : 
		id_name.compareTo("event3_13") == 0 ? R.raw.event3_13 : 
		id_name.compareTo("event3_14") == 0 ? R.raw.event3_14 : 
		id_name.compareTo("event3_15") == 0 ? R.raw.event3_15 : 
		id_name.compareTo("event3_16") == 0 ? R.raw.event3_16 : 
		id_name.compareTo("event3_17") == 0 ? R.raw.event3_17 : 
		id_name.compareTo("event3_18") == 0 ? R.raw.event3_18 : 
		id_name.compareTo("event3_19") == 0 ? R.raw.event3_19 : 
		id_name.compareTo("event3_20") == 0 ? R.raw.event3_20 : 
		id_name.compareTo("event3_21") == 0 ? R.raw.event3_21 : 
		id_name.compareTo("event3_22") == 0 ? R.raw.event3_22 : 
		id_name.compareTo("event3_23") == 0 ? R.raw.event3_23 : 
		id_name.compareTo("event4_0") == 0 ? R.raw.event4_0 : 
		id_name.compareTo("event4_1") == 0 ? R.raw.event4_1 : 
		id_name.compareTo("event4_2") == 0 ? R.raw.event4_2 : 
		id_name.compareTo("event4_3") == 0 ? R.raw.event4_3 : 
		id_name.compareTo("event4_4") == 0 ? R.raw.event4_4 : 
		id_name.compareTo("event4_5") == 0 ? R.raw.event4_5 : 
		id_name.compareTo("event4_6") == 0 ? R.raw.event4_6 : 
		id_name.compareTo("event4_7") == 0 ? R.raw.event4_7 : 
		id_name.compareTo("event4_8") == 0 ? R.raw.event4_8 : 
		id_name.compareTo("event4_9") == 0 ? R.raw.event4_9 : 
		id_name.compareTo("event4_10") == 0 ? R.raw.event4_10 : 
		id_name.compareTo("event4_11") == 0 ? R.raw.event4_11 : 
		id_name.compareTo("event4_12") == 0 ? R.raw.event4_12 : 
		id_name.compareTo("event4_13") == 0 ? R.raw.event4_13 : 
		id_name.compareTo("event4_14") == 0 ? R.raw.event4_14 : 
		id_name.compareTo("event4_15") == 0 ? R.raw.event4_15 : 
		id_name.compareTo("event4_16") == 0 ? R.raw.event4_16 : 
		id_name.compareTo("event4_17") == 0 ? R.raw.event4_17 : 
		id_name.compareTo("event4_18") == 0 ? R.raw.event4_18 : 
		id_name.compareTo("event4_19") == 0 ? R.raw.event4_19 : 
		id_name.compareTo("event4_20") == 0 ? R.raw.event4_20 : 
		id_name.compareTo("event4_21") == 0 ? R.raw.event4_21 : 
		id_name.compareTo("event4_22") == 0 ? R.raw.event4_22 : 
		id_name.compareTo("event4_23") == 0 ? R.raw.event4_23 : 
		id_name.compareTo("event4_24") == 0 ? R.raw.event4_24 : 
		id_name.compareTo("event4_25") == 0 ? R.raw.event4_25 : 
		id_name.compareTo("event4_26") == 0 ? R.raw.event4_26 : 
		id_name.compareTo("event4_27") == 0 ? R.raw.event4_27 : 
		id_name.compareTo("event4_28") == 0 ? R.raw.event4_28 : 
		id_name.compareTo("minigame_0") == 0 ? R.raw.minigame_0 : 
		id_name.compareTo("minigame_1") == 0 ? R.raw.minigame_1 : 
		id_name.compareTo("minigame_2") == 0 ? R.raw.minigame_2 : 
		id_name.compareTo("minigame_3") == 0 ? R.raw.minigame_3 : 
		id_name.compareTo("minigame_4") == 0 ? R.raw.minigame_4 : 
		id_name.compareTo("minigame_5") == 0 ? R.raw.minigame_5 : 
		id_name.compareTo("minigame_6") == 0 ? R.raw.minigame_6 : 
		id_name.compareTo("minigame_7") == 0 ? R.raw.minigame_7 : 
		id_name.compareTo("minigame_8") == 0 ? R.raw.minigame_8 : 
		id_name.compareTo("minigame_9") == 0 ? R.raw.minigame_9 : 
		id_name.compareTo("minigame_10") == 0 ? R.raw.minigame_10 : 
		id_name.compareTo("minigame_11") == 0 ? R.raw.minigame_11 : 
		id_name.compareTo("minigame_12") == 0 ? R.raw.minigame_12 : 
		id_name.compareTo("minigame_13") == 0 ? R.raw.minigame_13 : 
		id_name.compareTo("minigame_14") == 0 ? R.raw.minigame_14 : 
		id_name.compareTo("minigame_15") == 0 ? R.raw.minigame_15 : 
		id_name.compareTo("minigame_16") == 0 ? R.raw.minigame_16 : 
		id_name.compareTo("minigame_17") == 0 ? R.raw.minigame_17 : 
		id_name.compareTo("minigame_18") == 0 ? R.raw.minigame_18 : 
		id_name.compareTo("minigame_19") == 0 ? R.raw.minigame_19 : 
		id_name.compareTo("minigame_20") == 0 ? R.raw.minigame_20 : 
		id_name.compareTo("minigame_21") == 0 ? R.raw.minigame_21 : 
		id_name.compareTo("minigame_22") == 0 ? R.raw.minigame_22 : 
		id_name.compareTo("minigame_23") == 0 ? R.raw.minigame_23 : 
		id_name.compareTo("minigame_24") == 0 ? R.raw.minigame_24 : 
		id_name.compareTo("minigame_25") == 0 ? R.raw.minigame_25 : 
		id_name.compareTo("minigame_26") == 0 ? R.raw.minigame_26 : 
		id_name.compareTo("minigame_27") == 0 ? R.raw.minigame_27 : 
		id_name.compareTo("minigame_28") == 0 ? R.raw.minigame_28 : 
		id_name.compareTo("minigame_29") == 0 ? R.raw.minigame_29 : 
		id_name.compareTo("minigame_30") == 0 ? R.raw.minigame_30 : 
		id_name.compareTo("minigame_31") == 0 ? R.raw.minigame_31 : 
		id_name.compareTo("minigame_32") == 0 ? R.raw.minigame_32 : 
		id_name.compareTo("minigame_33") == 0 ? R.raw.minigame_33 : 
		id_name.compareTo("minigame_34") == 0 ? R.raw.minigame_34 : 
		id_name.compareTo("minigame_35") == 0 ? R.raw.minigame_35 : 
		id_name.compareTo("minigame_36") == 0 ? R.raw.minigame_36 : 
		id_name.compareTo("minigame_37") == 0 ? R.raw.minigame_37 : 
		id_name.compareTo("minigame_38") == 0 ? R.raw.minigame_38 : 
		id_name.compareTo("minigame_39") == 0 ? R.raw.minigame_39 : 
		id_name.compareTo("minigame_40") == 0 ? R.raw.minigame_40 : 
		id_name.compareTo("minigame_41") == 0 ? R.raw.minigame_41 : 
		id_name.compareTo("minigame_42") == 0 ? R.raw.minigame_42 : 
		id_name.compareTo("minigame_43") == 0 ? R.raw.minigame_43 : 
		id_name.compareTo("minigame_44") == 0 ? R.raw.minigame_44 : 
		id_name.compareTo("minigame_45") == 0 ? R.raw.minigame_45 : 
		id_name.compareTo("bullet_0") == 0 ? R.raw.bullet_0 : 
		id_name.compareTo("bullet_1") == 0 ? R.raw.bullet_1 : 
		id_name.compareTo("bullet_2") == 0 ? R.raw.bullet_2 : 
		id_name.compareTo("bullet_3") == 0 ? R.raw.bullet_3 : 
		id_name.compareTo("bullet_4") == 0 ? R.raw.bullet_4 : 
		id_name.compareTo("bullet_5") == 0 ? R.raw.bullet_5 : 
		id_name.compareTo("bullet_6") == 0 ? R.raw.bullet_6 : 
		id_name.compareTo("bullet_7") == 0 ? R.raw.bullet_7 : 
		id_name.compareTo("boss_ui_0") == 0 ? R.raw.boss_ui_0 : 
		id_name.compareTo("boss_ui_1") == 0 ? R.raw.boss_ui_1 : 
		id_name.compareTo("boss_ui_2") == 0 ? R.raw.boss_ui_2 : 
		id_name.compareTo("boss_ui_3") == 0 ? R.raw.boss_ui_3 : 
		id_name.compareTo("javelin_0") == 0 ? R.raw.javelin_0 : 
		id_name.compareTo("javelin_1") == 0 ? R.raw.javelin_1 : 
		id_name.compareTo("javelin_2") == 0 ? R.raw.javelin_2 : 
		id_name.compareTo("javelin_3") == 0 ? R.raw.javelin_3 : 
		id_name.compareTo("javelin_4") == 0 ? R.raw.javelin_4 : 
		id_name.compareTo("javelin_5") == 0 ? R.raw.javelin_5 : 
		id_name.compareTo("javelin_6") == 0 ? R.raw.javelin_6 : 
		id_name.compareTo("javelin_7") == 0 ? R.raw.javelin_7 : 
		id_name.compareTo("main_quest_0") == 0 ? R.raw.main_quest_0 : 
		id_name.compareTo("main_quest_1") == 0 ? R.raw.main_quest_1 : 
		id_name.compareTo("main_quest_2") == 0 ? R.raw.main_quest_2 : 
		id_name.compareTo("main_quest_3") == 0 ? R.raw.main_quest_3 : 
		id_name.compareTo("main_quest_4") == 0 ? R.raw.main_quest_4 : 
		id_name.compareTo("main_quest_5") == 0 ? R.raw.main_quest_5 : 
		id_name.compareTo("main_quest_6") == 0 ? R.raw.main_quest_6 : 
		id_name.compareTo("main_quest_7") == 0 ? R.raw.main_quest_7 : 
		id_name.compareTo("main_quest_8") == 0 ? R.raw.main_quest_8 : 
		id_name.compareTo("main_questtarget_0") == 0 ? R.raw.main_questtarget_0 : 
		id_name.compareTo("main_questtarget_1") == 0 ? R.raw.main_questtarget_1 : 
		id_name.compareTo("main_questtarget_2") == 0 ? R.raw.main_questtarget_2 : 
		id_name.compareTo("main_questtarget_3") == 0 ? R.raw.main_questtarget_3 : 
		id_name.compareTo("main_questtarget_4") == 0 ? R.raw.main_questtarget_4 : 
		id_name.compareTo("main_questtarget_5") == 0 ? R.raw.main_questtarget_5 : 
		id_name.compareTo("main_questtarget_6") == 0 ? R.raw.main_questtarget_6 : 
		id_name.compareTo("main_questtarget_7") == 0 ? R.raw.main_questtarget_7 : 
		id_name.compareTo("main_questtarget_8") == 0 ? R.raw.main_questtarget_8 : 
		id_name.compareTo("main_questtarget_9") == 0 ? R.raw.main_questtarget_9 : 
		id_name.compareTo("main_questtarget_10") == 0 ? R.raw.main_questtarget_10 : 
		id_name.compareTo("main_questtarget_11") == 0 ? R.raw.main_questtarget_11 : 
		id_name.compareTo("main_questtarget_12") == 0 ? R.raw.main_questtarget_12 : 
		id_name.compareTo("main_questtarget_13") == 0 ? R.raw.main_questtarget_13 : 
		id_name.compareTo("main_questtarget_14") == 0 ? R.raw.main_questtarget_14 : 
		id_name.compareTo("main_questtarget_15") == 0 ? R.raw.main_questtarget_15 : 
		id_name.compareTo("main_questtarget_16") == 0 ? R.raw.main_questtarget_16 : 
		id_name.compareTo("main_questtarget_17") == 0 ? R.raw.main_questtarget_17 : 
		id_name.compareTo("main_questtarget_18") == 0 ? R.raw.main_questtarget_18 : 
		id_name.compareTo("main_questtarget_19") == 0 ? R.raw.main_questtarget_19 : 
		id_name.compareTo("main_questtarget_20") == 0 ? R.raw.main_questtarget_20 : 
		id_name.compareTo("main_questtarget_21") == 0 ? R.raw.main_questtarget_21 : 
		id_name.compareTo("main_questtarget_22") == 0 ? R.raw.main_questtarget_22 : 
		id_name.compareTo("main_questtarget_23") == 0 ? R.raw.main_questtarget_23 : 
		id_name.compareTo("main_questtarget_24") == 0 ? R.raw.main_questtarget_24 : 
		id_name.compareTo("main_questtarget_25") == 0 ? R.raw.main_questtarget_25 : 
		id_name.compareTo("main_questtarget_26") == 0 ? R.raw.main_questtarget_26 : 
		id_name.compareTo("main_questtarget_27") == 0 ? R.raw.main_questtarget_27 : 
		id_name.compareTo("main_questtarget_28") == 0 ? R.raw.main_questtarget_28 : 
		id_name.compareTo("main_questtarget_29") == 0 ? R.raw.main_questtarget_29 : 
		id_name.compareTo("main_questtarget_30") == 0 ? R.raw.main_questtarget_30 : 
		id_name.compareTo("main_questtarget_31") == 0 ? R.raw.main_questtarget_31 : 
		id_name.compareTo("main_questtarget_32") == 0 ? R.raw.main_questtarget_32 : 
		id_name.compareTo("main_questtarget_33") == 0 ? R.raw.main_questtarget_33 : 
		id_name.compareTo("main_questtarget_34") == 0 ? R.raw.main_questtarget_34 : 
		id_name.compareTo("main_questtarget_35") == 0 ? R.raw.main_questtarget_35 : 
		id_name.compareTo("main_questtarget_36") == 0 ? R.raw.main_questtarget_36 : 
		id_name.compareTo("main_questtarget_37") == 0 ? R.raw.main_questtarget_37 : 
		id_name.compareTo("main_questtarget_38") == 0 ? R.raw.main_questtarget_38 : 
		id_name.compareTo("main_questtarget_39") == 0 ? R.raw.main_questtarget_39 : 
		id_name.compareTo("main_questtarget_40") == 0 ? R.raw.main_questtarget_40 : 
		id_name.compareTo("main_questtarget_41") == 0 ? R.raw.main_questtarget_41 : 
		id_name.compareTo("main_questtarget_42") == 0 ? R.raw.main_questtarget_42 : 
		id_name.compareTo("main_questtarget_43") == 0 ? R.raw.main_questtarget_43 : 
		id_name.compareTo("main_questtarget_44") == 0 ? R.raw.main_questtarget_44 : 
		id_name.compareTo("main_questtarget_45") == 0 ? R.raw.main_questtarget_45 : 
		id_name.compareTo("main_questtarget_46") == 0 ? R.raw.main_questtarget_46 : 
		id_name.compareTo("main_questtarget_47") == 0 ? R.raw.main_questtarget_47 : 
		id_name.compareTo("main_questtarget_48") == 0 ? R.raw.main_questtarget_48 : 
		id_name.compareTo("main_questtarget_49") == 0 ? R.raw.main_questtarget_49 : 
		id_name.compareTo("main_questtarget_50") == 0 ? R.raw.main_questtarget_50 : 
		id_name.compareTo("main_questtarget_51") == 0 ? R.raw.main_questtarget_51 : 
		id_name.compareTo("main_questtarget_52") == 0 ? R.raw.main_questtarget_52 : 
		id_name.compareTo("main_questtarget_53") == 0 ? R.raw.main_questtarget_53 : 
		id_name.compareTo("main_questtarget_54") == 0 ? R.raw.main_questtarget_54 : 
		id_name.compareTo("main_questtarget_55") == 0 ? R.raw.main_questtarget_55 : 
		id_name.compareTo("main_questtarget_56") == 0 ? R.raw.main_questtarget_56 : 
		id_name.compareTo("main_questtarget_57") == 0 ? R.raw.main_questtarget_57 : 
		id_name.compareTo("main_questtarget_58") == 0 ? R.raw.main_questtarget_58 : 
		id_name.compareTo("main_questtarget_59") == 0 ? R.raw.main_questtarget_59 : 
		id_name.compareTo("main_questtarget_60") == 0 ? R.raw.main_questtarget_60 : 
		id_name.compareTo("main_questtarget_61") == 0 ? R.raw.main_questtarget_61 : 
		id_name.compareTo("pro_0") == 0 ? R.raw.pro_0 : 
		id_name.compareTo("pro_1") == 0 ? R.raw.pro_1 : 
		id_name.compareTo("pro_2") == 0 ? R.raw.pro_2 : 
		id_name.compareTo("pro_3") == 0 ? R.raw.pro_3 : 
		id_name.compareTo("pro_4") == 0 ? R.raw.pro_4 : 
		id_name.compareTo("pro_5") == 0 ? R.raw.pro_5 : 
		id_name.compareTo("pro_6") == 0 ? R.raw.pro_6 : 
		id_name.compareTo("pro_7") == 0 ? R.raw.pro_7 : 
		id_name.compareTo("pro_8") == 0 ? R.raw.pro_8 : 
		id_name.compareTo("pro_9") == 0 ? R.raw.pro_9 : 
		id_name.compareTo("pro_10") == 0 ? R.raw.pro_10 : 
		id_name.compareTo("pro_11") == 0 ? R.raw.pro_11 : 
		id_name.compareTo("pro_12") == 0 ? R.raw.pro_12 : 
		id_name.compareTo("pro_13") == 0 ? R.raw.pro_13 : 
		id_name.compareTo("opt_0") == 0 ? R.raw.opt_0 : 
		id_name.compareTo("opt_1") == 0 ? R.raw.opt_1 : 
		id_name.compareTo("opt_2") == 0 ? R.raw.opt_2 : 
		id_name.compareTo("opt_3") == 0 ? R.raw.opt_3 : 
		id_name.compareTo("opt_4") == 0 ? R.raw.opt_4 : 
		id_name.compareTo("opt_5") == 0 ? R.raw.opt_5 : 
		id_name.compareTo("opt_6") == 0 ? R.raw.opt_6 : 
		id_name.compareTo("opt_7") == 0 ? R.raw.opt_7 : 
		id_name.compareTo("opt_8") == 0 ? R.raw.opt_8 : 
		id_name.compareTo("opt_9") == 0 ? R.raw.opt_9 : 
		id_name.compareTo("opt_10") == 0 ? R.raw.opt_10 : 
		id_name.compareTo("opt_11") == 0 ? R.raw.opt_11 : 
		id_name.compareTo("opt_12") == 0 ? R.raw.opt_12 : 
		id_name.compareTo("opt_13") == 0 ? R.raw.opt_13 : 
		id_name.compareTo("loading_2") == 0 ? R.raw.loading_2 : 
		id_name.compareTo("loading_3") == 0 ? R.raw.loading_3 : 
		id_name.compareTo("character_list_0") == 0 ? R.raw.character_list_0 : 
		id_name.compareTo("character_list_1") == 0 ? R.raw.character_list_1 : 
		id_name.compareTo("character_list_2") == 0 ? R.raw.character_list_2 : 
		id_name.compareTo("character_list_3") == 0 ? R.raw.character_list_3 : 
		id_name.compareTo("character_list_4") == 0 ? R.raw.character_list_4 : 
		id_name.compareTo("character_list_5") == 0 ? R.raw.character_list_5 : 
		id_name.compareTo("character_list_6") == 0 ? R.raw.character_list_6 : 
		id_name.compareTo("character_list_7") == 0 ? R.raw.character_list_7 : 
		id_name.compareTo("character_list_8") == 0 ? R.raw.character_list_8 : 
		id_name.compareTo("character_list_9") == 0 ? R.raw.character_list_9 : 
		id_name.compareTo("character_list_10") == 0 ? R.raw.character_list_10 : 
		id_name.compareTo("character_list_11") == 0 ? R.raw.character_list_11 : 
		id_name.compareTo("character_list_12") == 0 ? R.raw.character_list_12 : 
		id_name.compareTo("character_list_13") == 0 ? R.raw.character_list_13 : 
		id_name.compareTo("character_profile_0") == 0 ? R.raw.character_profile_0 : 
		id_name.compareTo("character_profile_1") == 0 ? R.raw.character_profile_1 : 
		id_name.compareTo("character_profile_2") == 0 ? R.raw.character_profile_2 : 
		id_name.compareTo("character_profile_3") == 0 ? R.raw.character_profile_3 : 
		id_name.compareTo("character_profile_4") == 0 ? R.raw.character_profile_4 : 
		id_name.compareTo("ui_top_0") == 0 ? R.raw.ui_top_0 : 
		id_name.compareTo("ui_top_1") == 0 ? R.raw.ui_top_1 : 
		id_name.compareTo("ui_top_2") == 0 ? R.raw.ui_top_2 : 
		id_name.compareTo("ui_top_3") == 0 ? R.raw.ui_top_3 : 
		id_name.compareTo("ui_top_4") == 0 ? R.raw.ui_top_4 : 
		id_name.compareTo("ui_top_5") == 0 ? R.raw.ui_top_5 : 
		id_name.compareTo("ui_top_6") == 0 ? R.raw.ui_top_6 : 
		id_name.compareTo("ui_top_7") == 0 ? R.raw.ui_top_7 : 
		id_name.compareTo("ui_top_8") == 0 ? R.raw.ui_top_8 : 
		id_name.compareTo("ui_top_9") == 0 ? R.raw.ui_top_9 : 
		id_name.compareTo("logo_0") == 0 ? R.raw.logo_0 : 
		id_name.compareTo("logo_1") == 0 ? R.raw.logo_1 : 
		id_name.compareTo("logo_2") == 0 ? R.raw.logo_2 : 
		id_name.compareTo("title_0") == 0 ? R.raw.title_0 : 
		id_name.compareTo("title_1") == 0 ? R.raw.title_1 : 
		id_name.compareTo("title_2") == 0 ? R.raw.title_2 : 
		id_name.compareTo("title_3") == 0 ? R.raw.title_3 : 
		id_name.compareTo("title_4") == 0 ? R.raw.title_4 : 
		id_name.compareTo("title_5") == 0 ? R.raw.title_5 : 
		id_name.compareTo("title_6") == 0 ? R.raw.title_6 : 
		id_name.compareTo("title_7") == 0 ? R.raw.title_7 : 
		id_name.compareTo("title_8") == 0 ? R.raw.title_8 : 
		id_name.compareTo("title_9") == 0 ? R.raw.title_9 : 
		id_name.compareTo("title_10") == 0 ? R.raw.title_10 : 
		id_name.compareTo("title_11") == 0 ? R.raw.title_11 : 
		id_name.compareTo("title_12") == 0 ? R.raw.title_12 : 
		id_name.compareTo("title_13") == 0 ? R.raw.title_13 : 
		id_name.compareTo("title_14") == 0 ? R.raw.title_14 : 
		id_name.compareTo("title_15") == 0 ? R.raw.title_15 : 
		id_name.compareTo("title_18") == 0 ? R.raw.title_18 : 
		id_name.compareTo("title_19") == 0 ? R.raw.title_19 : 
		id_name.compareTo("title_20") == 0 ? R.raw.title_20 : 
		id_name.compareTo("title_21") == 0 ? R.raw.title_21 : 
		id_name.compareTo("title_22") == 0 ? R.raw.title_22 : 
		id_name.compareTo("title_23") == 0 ? R.raw.title_23 : 
		id_name.compareTo("title_24") == 0 ? R.raw.title_24 : 
		id_name.compareTo("title_25") == 0 ? R.raw.title_25 : 
		id_name.compareTo("title_26") == 0 ? R.raw.title_26 : 
		id_name.compareTo("title_27") == 0 ? R.raw.title_27 : 
		id_name.compareTo("title_28") == 0 ? R.raw.title_28 : 
		id_name.compareTo("mappre_0") == 0 ? R.raw.mappre_0 : 
		id_name.compareTo("mappre_1") == 0 ? R.raw.mappre_1 : 
		id_name.compareTo("mappre_2") == 0 ? R.raw.mappre_2 : 
		id_name.compareTo("mappre_3") == 0 ? R.raw.mappre_3 : 
		id_name.compareTo("mappre_4") == 0 ? R.raw.mappre_4 : 
		id_name.compareTo("mappre_5") == 0 ? R.raw.mappre_5 : 
		id_name.compareTo("mappre_6") == 0 ? R.raw.mappre_6 : 
		id_name.compareTo("mappre_7") == 0 ? R.raw.mappre_7 : 
		id_name.compareTo("mappre_8") == 0 ? R.raw.mappre_8 : 
		id_name.compareTo("mappre_9") == 0 ? R.raw.mappre_9 : 
		id_name.compareTo("mappre_10") == 0 ? R.raw.mappre_10 : 
		id_name.compareTo("mappre_11") == 0 ? R.raw.mappre_11 : 
		id_name.compareTo("mappre_12") == 0 ? R.raw.mappre_12 : 
		id_name.compareTo("mappre_13") == 0 ? R.raw.mappre_13 : 
		id_name.compareTo("mappre_14") == 0 ? R.raw.mappre_14 : 
		id_name.compareTo("mappre_15") == 0 ? R.raw.mappre_15 : 
		id_name.compareTo("mappre_16") == 0 ? R.raw.mappre_16 : 
		id_name.compareTo("mappre_17") == 0 ? R.raw.mappre_17 : 
		id_name.compareTo("mappre_18") == 0 ? R.raw.mappre_18 : 
		id_name.compareTo("mappre_19") == 0 ? R.raw.mappre_19 : 
		id_name.compareTo("mappre_20") == 0 ? R.raw.mappre_20 : 
		id_name.compareTo("mappre_21") == 0 ? R.raw.mappre_21 : 
		id_name.compareTo("mappre_22") == 0 ? R.raw.mappre_22 : 
		id_name.compareTo("effect_0") == 0 ? R.raw.effect_0 : 
		id_name.compareTo("effect_1") == 0 ? R.raw.effect_1 : 
		id_name.compareTo("effect_2") == 0 ? R.raw.effect_2 : 
		id_name.compareTo("effect_3") == 0 ? R.raw.effect_3 : 
		id_name.compareTo("effect_4") == 0 ? R.raw.effect_4 : 
		id_name.compareTo("effect_5") == 0 ? R.raw.effect_5 : 
		id_name.compareTo("effect_6") == 0 ? R.raw.effect_6 : 
		id_name.compareTo("effect_7") == 0 ? R.raw.effect_7 : 
		id_name.compareTo("effect_8") == 0 ? R.raw.effect_8 : 
		id_name.compareTo("effect_9") == 0 ? R.raw.effect_9 : 
		id_name.compareTo("effect_10") == 0 ? R.raw.effect_10 : 
		id_name.compareTo("effect_11") == 0 ? R.raw.effect_11 : 
		id_name.compareTo("effect_12") == 0 ? R.raw.effect_12 : 
		id_name.compareTo("effect_13") == 0 ? R.raw.effect_13 : 
		id_name.compareTo("open_0") == 0 ? R.raw.open_0 : 
		id_name.compareTo("open_1") == 0 ? R.raw.open_1 : 
		id_name.compareTo("open_2") == 0 ? R.raw.open_2 : 
		id_name.compareTo("open_3") == 0 ? R.raw.open_3 : 
		id_name.compareTo("open_4") == 0 ? R.raw.open_4 : 
		id_name.compareTo("open_5") == 0 ? R.raw.open_5 : 
		id_name.compareTo("open_6") == 0 ? R.raw.open_6 : 
		id_name.compareTo("open_7") == 0 ? R.raw.open_7 : 
		id_name.compareTo("open_8") == 0 ? R.raw.open_8 : 
		id_name.compareTo("open_9") == 0 ? R.raw.open_9 : 
		id_name.compareTo("open_10") == 0 ? R.raw.open_10 : 
		id_name.compareTo("open_11") == 0 ? R.raw.open_11 : 
		id_name.compareTo("open_12") == 0 ? R.raw.open_12 : 
		id_name.compareTo("open_13") == 0 ? R.raw.open_13 : 
		id_name.compareTo("open_14") == 0 ? R.raw.open_14 : 
		id_name.compareTo("open_15") == 0 ? R.raw.open_15 : 
		id_name.compareTo("open_16") == 0 ? R.raw.open_16 : 
		id_name.compareTo("open_17") == 0 ? R.raw.open_17 : 
		id_name.compareTo("open_18") == 0 ? R.raw.open_18 : 
		id_name.compareTo("open_19") == 0 ? R.raw.open_19 : 
		id_name.compareTo("open_20") == 0 ? R.raw.open_20 : 
		id_name.compareTo("open_21") == 0 ? R.raw.open_21 : 
		id_name.compareTo("open_22") == 0 ? R.raw.open_22 : 
		id_name.compareTo("open_23") == 0 ? R.raw.open_23 : 
		id_name.compareTo("open_24") == 0 ? R.raw.open_24 : 
		id_name.compareTo("open_25") == 0 ? R.raw.open_25 : 
		id_name.compareTo("open_26") == 0 ? R.raw.open_26 : 
		id_name.compareTo("open_27") == 0 ? R.raw.open_27 : 
		id_name.compareTo("open_28") == 0 ? R.raw.open_28 : 
		id_name.compareTo("open_29") == 0 ? R.raw.open_29 : 
		id_name.compareTo("open_30") == 0 ? R.raw.open_30 : 
		id_name.compareTo("open_31") == 0 ? R.raw.open_31 : 
		id_name.compareTo("tuto_0") == 0 ? R.raw.tuto_0 : 
		id_name.compareTo("tuto_1") == 0 ? R.raw.tuto_1 : 
		id_name.compareTo("tuto_2") == 0 ? R.raw.tuto_2 : 
		id_name.compareTo("tuto_3") == 0 ? R.raw.tuto_3 : 
		id_name.compareTo("tuto_4") == 0 ? R.raw.tuto_4 : 
		id_name.compareTo("tuto_5") == 0 ? R.raw.tuto_5 : 
		id_name.compareTo("tuto_6") == 0 ? R.raw.tuto_6 : 
		id_name.compareTo("tuto_7") == 0 ? R.raw.tuto_7 : 
		id_name.compareTo("tuto_8") == 0 ? R.raw.tuto_8 : 
		id_name.compareTo("tuto_9") == 0 ? R.raw.tuto_9 : 
		id_name.compareTo("tuto_10") == 0 ? R.raw.tuto_10 : 
		id_name.compareTo("tuto_11") == 0 ? R.raw.tuto_11 : 
		id_name.compareTo("tuto_12") == 0 ? R.raw.tuto_12 : 
		id_name.compareTo("tuto_13") == 0 ? R.raw.tuto_13 : 
		id_name.compareTo("tuto_14") == 0 ? R.raw.tuto_14 : 
		id_name.compareTo("tuto_15") == 0 ? R.raw.tuto_15 : 
		id_name.compareTo("tuto_16") == 0 ? R.raw.tuto_16 : 
		id_name.compareTo("tuto_99") == 0 ? R.raw.tuto_99 : 
		id_name.compareTo("dotsight_0") == 0 ? R.raw.dotsight_0 : 
		id_name.compareTo("dotsight_1") == 0 ? R.raw.dotsight_1 : 
		id_name.compareTo("dotsight_2") == 0 ? R.raw.dotsight_2 : 
		id_name.compareTo("dotsight_3") == 0 ? R.raw.dotsight_3 : 
		id_name.compareTo("dotsight_4") == 0 ? R.raw.dotsight_4 : 
		id_name.compareTo("dotsight_5") == 0 ? R.raw.dotsight_5 : 
		id_name.compareTo("dotsight_6") == 0 ? R.raw.dotsight_6 : 
		id_name.compareTo("dotsight_7") == 0 ? R.raw.dotsight_7 : 
		id_name.compareTo("dotsight_8") == 0 ? R.raw.dotsight_8 : 
		id_name.compareTo("dotsight_9") == 0 ? R.raw.dotsight_9 : 
		id_name.compareTo("dotsight_10") == 0 ? R.raw.dotsight_10 : 
		id_name.compareTo("dotsight_11") == 0 ? R.raw.dotsight_11 : 
		id_name.compareTo("dotsight_12") == 0 ? R.raw.dotsight_12 : 
		id_name.compareTo("dotsight_13") == 0 ? R.raw.dotsight_13 : 
		id_name.compareTo("dotsight_14") == 0 ? R.raw.dotsight_14 : 
		id_name.compareTo("dotsight_15") == 0 ? R.raw.dotsight_15 : 
		id_name.compareTo("dotsight_16") == 0 ? R.raw.dotsight_16 : 
		id_name.compareTo("dotsight_17") == 0 ? R.raw.dotsight_17 : 
		id_name.compareTo("dotsight_18") == 0 ? R.raw.dotsight_18 : 
		id_name.compareTo("event_invite_0") == 0 ? R.raw.event_invite_0 : 
		id_name.compareTo("event_invite_1") == 0 ? R.raw.event_invite_1 : 
		id_name.compareTo("event_invite_2") == 0 ? R.raw.event_invite_2 : 
		id_name.compareTo("event_invite_3") == 0 ? R.raw.event_invite_3 : 
		id_name.compareTo("event_invite_4") == 0 ? R.raw.event_invite_4 : 
		id_name.compareTo("class_0") == 0 ? R.raw.class_0 : 
		id_name.compareTo("class_1") == 0 ? R.raw.class_1 : 
		id_name.compareTo("class_2") == 0 ? R.raw.class_2 : 
		id_name.compareTo("class_3") == 0 ? R.raw.class_3 : 
		id_name.compareTo("class_4") == 0 ? R.raw.class_4 : 
		id_name.compareTo("class_5") == 0 ? R.raw.class_5 : 
		id_name.compareTo("lab_0") == 0 ? R.raw.lab_0 : 
		id_name.compareTo("lab_1") == 0 ? R.raw.lab_1 : 
		id_name.compareTo("lab_2") == 0 ? R.raw.lab_2 : 
		id_name.compareTo("lab_3") == 0 ? R.raw.lab_3 : 
		id_name.compareTo("lab_4") == 0 ? R.raw.lab_4 : 
		id_name.compareTo("lab_5") == 0 ? R.raw.lab_5 : 
		id_name.compareTo("lab_6") == 0 ? R.raw.lab_6 : 
		id_name.compareTo("lab_7") == 0 ? R.raw.lab_7 : 
		id_name.compareTo("lab_8") == 0 ? R.raw.lab_8 : 
		id_name.compareTo("lab_9") == 0 ? R.raw.lab_9 : 
		id_name.compareTo("lab_10") == 0 ? R.raw.lab_10 : 
		id_name.compareTo("lab_11") == 0 ? R.raw.lab_11 : 
		id_name.compareTo("tip_0") == 0 ? R.raw.tip_0 : 
		id_name.compareTo("tip_1") == 0 ? R.raw.tip_1 : 
		id_name.compareTo("tip_2") == 0 ? R.raw.tip_2 : 
		id_name.compareTo("tip_3") == 0 ? R.raw.tip_3 : 
		id_name.compareTo("tip_4") == 0 ? R.raw.tip_4 : 
		id_name.compareTo("tip_5") == 0 ? R.raw.tip_5 : 
		id_name.compareTo("tip_6") == 0 ? R.raw.tip_6 : 
		id_name.compareTo("tip_7") == 0 ? R.raw.tip_7 : 
		id_name.compareTo("tip_8") == 0 ? R.raw.tip_8 : 
		id_name.compareTo("tip_9") == 0 ? R.raw.tip_9 : 
		id_name.compareTo("tip_10") == 0 ? R.raw.tip_10 : 
		id_name.compareTo("tip_11") == 0 ? R.raw.tip_11 : 
		id_name.compareTo("tip_12") == 0 ? R.raw.tip_12 : 
		id_name.compareTo("tip_13") == 0 ? R.raw.tip_13 : 
		id_name.compareTo("tip_14") == 0 ? R.raw.tip_14 : 
		id_name.compareTo("tip_15") == 0 ? R.raw.tip_15 : 
		id_name.compareTo("tip_16") == 0 ? R.raw.tip_16 : 
		id_name.compareTo("tip_17") == 0 ? R.raw.tip_17 : 
		id_name.compareTo("tip_18") == 0 ? R.raw.tip_18 : 
		id_name.compareTo("tip_19") == 0 ? R.raw.tip_19 : 
		id_name.compareTo("tip_20") == 0 ? R.raw.tip_20 : 
		id_name.compareTo("tip_21") == 0 ? R.raw.tip_21 : 
		id_name.compareTo("tip_22") == 0 ? R.raw.tip_22 : 
		id_name.compareTo("tip_23") == 0 ? R.raw.tip_23 : 
		id_name.compareTo("tip_24") == 0 ? R.raw.tip_24 : 
		id_name.compareTo("tip_25") == 0 ? R.raw.tip_25 : 
		id_name.compareTo("tip_26") == 0 ? R.raw.tip_26 : 
		id_name.compareTo("tip_27") == 0 ? R.raw.tip_27 : 
		id_name.compareTo("tip_28") == 0 ? R.raw.tip_28 : 
		id_name.compareTo("tip_29") == 0 ? R.raw.tip_29 : 
		id_name.compareTo("tip_30") == 0 ? R.raw.tip_30 : 
		id_name.compareTo("tip_31") == 0 ? R.raw.tip_31 : 
		id_name.compareTo("tip_32") == 0 ? R.raw.tip_32 : 
		id_name.compareTo("tip_33") == 0 ? R.raw.tip_33 : 
		id_name.compareTo("tip_34") == 0 ? R.raw.tip_34 : 
		id_name.compareTo("tip_35") == 0 ? R.raw.tip_35 : 
		id_name.compareTo("tip_36") == 0 ? R.raw.tip_36 : 
		id_name.compareTo("tip_37") == 0 ? R.raw.tip_37 : 
		id_name.compareTo("tip_38") == 0 ? R.raw.tip_38 : 
		id_name.compareTo("achieve_0") == 0 ? R.raw.achieve_0 : 
		id_name.compareTo("achieve_1") == 0 ? R.raw.achieve_1 : 
		id_name.compareTo("achieve_2") == 0 ? R.raw.achieve_2 : 
		id_name.compareTo("achieve_3") == 0 ? R.raw.achieve_3 : 
		id_name.compareTo("achieve_4") == 0 ? R.raw.achieve_4 : 
		id_name.compareTo("achieve_5") == 0 ? R.raw.achieve_5 : 
		id_name.compareTo("achieve_6") == 0 ? R.raw.achieve_6 : 
		id_name.compareTo("achieve_7") == 0 ? R.raw.achieve_7 : 
		id_name.compareTo("achieve_8") == 0 ? R.raw.achieve_8 : 
		id_name.compareTo("achieve_9") == 0 ? R.raw.achieve_9 : 
		id_name.compareTo("achieve_10") == 0 ? R.raw.achieve_10 : 
		id_name.compareTo("achieve_11") == 0 ? R.raw.achieve_11 : 
		id_name.compareTo("achieve_12") == 0 ? R.raw.achieve_12 : 
		id_name.compareTo("achieve_13") == 0 ? R.raw.achieve_13 : 
		id_name.compareTo("achieve_14") == 0 ? R.raw.achieve_14 : 
		id_name.compareTo("achieve_15") == 0 ? R.raw.achieve_15 : 
		id_name.compareTo("achieve_16") == 0 ? R.raw.achieve_16 : 
		id_name.compareTo("achieve_17") == 0 ? R.raw.achieve_17 : 
		id_name.compareTo("achieve_18") == 0 ? R.raw.achieve_18 : 
		id_name.compareTo("achieve_19") == 0 ? R.raw.achieve_19 : 
		id_name.compareTo("achieve_20") == 0 ? R.raw.achieve_20 : 
		id_name.compareTo("achieve_21") == 0 ? R.raw.achieve_21 : 
		id_name.compareTo("achieve_22") == 0 ? R.raw.achieve_22 : 
		id_name.compareTo("achieve_23") == 0 ? R.raw.achieve_23 : 
		id_name.compareTo("achieve_24") == 0 ? R.raw.achieve_24 : 
		id_name.compareTo("achieve_25") == 0 ? R.raw.achieve_25 : 
		id_name.compareTo("achieve_26") == 0 ? R.raw.achieve_26 : 
		id_name.compareTo("achieve_27") == 0 ? R.raw.achieve_27 : 
		id_name.compareTo("achieve_28") == 0 ? R.raw.achieve_28 : 
		id_name.compareTo("achieve_29") == 0 ? R.raw.achieve_29 : 
		id_name.compareTo("achieve_30") == 0 ? R.raw.achieve_30 : 
		id_name.compareTo("achieve_31") == 0 ? R.raw.achieve_31 : 
		id_name.compareTo("achieve_32") == 0 ? R.raw.achieve_32 : 
		id_name.compareTo("achieve_33") == 0 ? R.raw.achieve_33 : 
		id_name.compareTo("mapselect_0") == 0 ? R.raw.mapselect_0 : 
		id_name.compareTo("mapselect_1") == 0 ? R.raw.mapselect_1 : 
		id_name.compareTo("mapselect_2") == 0 ? R.raw.mapselect_2 : 
		id_name.compareTo("mapselect_3") == 0 ? R.raw.mapselect_3 : 
		id_name.compareTo("mapselect_4") == 0 ? R.raw.mapselect_4 : 
		id_name.compareTo("mapselect_5") == 0 ? R.raw.mapselect_5 : 
		id_name.compareTo("mapselect_6") == 0 ? R.raw.mapselect_6 : 
		id_name.compareTo("mapselect_7") == 0 ? R.raw.mapselect_7 : 
		id_name.compareTo("mapselect_8") == 0 ? R.raw.mapselect_8 : 
		id_name.compareTo("mapselect_9") == 0 ? R.raw.mapselect_9 : 
		id_name.compareTo("mapselect_10") == 0 ? R.raw.mapselect_10 : 
		id_name.compareTo("mapselect_11") == 0 ? R.raw.mapselect_11 : 
		id_name.compareTo("mapselect_12") == 0 ? R.raw.mapselect_12 : 
		id_name.compareTo("mapselect_13") == 0 ? R.raw.mapselect_13 : 
		id_name.compareTo("mapselect_14") == 0 ? R.raw.mapselect_14 : 
		id_name.compareTo("mapselect_15") == 0 ? R.raw.mapselect_15 : 
		id_name.compareTo("mapselect_16") == 0 ? R.raw.mapselect_16 : 
		id_name.compareTo("mapselect_17") == 0 ? R.raw.mapselect_17 : 
		id_name.compareTo("mapselect_18") == 0 ? R.raw.mapselect_18 : 
		id_name.compareTo("mapselect_19") == 0 ? R.raw.mapselect_19 : 
		id_name.compareTo("mapselect_20") == 0 ? R.raw.mapselect_20 : 
		id_name.compareTo("mapselect_21") == 0 ? R.raw.mapselect_21 : 
		id_name.compareTo("mapselect_22") == 0 ? R.raw.mapselect_22 : 
		id_name.compareTo("mapselect_23") == 0 ? R.raw.mapselect_23 : 
		id_name.compareTo("mapselect_24") == 0 ? R.raw.mapselect_24 : 
		id_name.compareTo("mapselect_25") == 0 ? R.raw.mapselect_25 : 
		id_name.compareTo("mapselect_26") == 0 ? R.raw.mapselect_26 : 
		id_name.compareTo("mapselect_27") == 0 ? R.raw.mapselect_27 : 
		id_name.compareTo("mapselect_28") == 0 ? R.raw.mapselect_28 : 
		id_name.compareTo("mapselect_29") == 0 ? R.raw.mapselect_29 : 
		id_name.compareTo("mapselect_30") == 0 ? R.raw.mapselect_30 : 
		id_name.compareTo("mapselect_31") == 0 ? R.raw.mapselect_31 : 
		id_name.compareTo("mapselect_32") == 0 ? R.raw.mapselect_32 : 
		id_name.compareTo("mapselect_33") == 0 ? R.raw.mapselect_33 : 
		id_name.compareTo("mapselect_34") == 0 ? R.raw.mapselect_34 : 
		id_name.compareTo("mapselect_35") == 0 ? R.raw.mapselect_35 : 
		id_name.compareTo("mission_0") == 0 ? R.raw.mission_0 : 
		id_name.compareTo("mission_1") == 0 ? R.raw.mission_1 : 
		id_name.compareTo("mission_2") == 0 ? R.raw.mission_2 : 
		id_name.compareTo("mission_3") == 0 ? R.raw.mission_3 : 
		id_name.compareTo("mission_4") == 0 ? R.raw.mission_4 : 
		id_name.compareTo("mission_5") == 0 ? R.raw.mission_5 : 
		id_name.compareTo("mission_6") == 0 ? R.raw.mission_6 : 
		id_name.compareTo("mission_7") == 0 ? R.raw.mission_7 : 
		id_name.compareTo("mission_8") == 0 ? R.raw.mission_8 : 
		id_name.compareTo("mission_9") == 0 ? R.raw.mission_9 : 
		id_name.compareTo("mission_10") == 0 ? R.raw.mission_10 : 
		id_name.compareTo("mission_11") == 0 ? R.raw.mission_11 : 
		id_name.compareTo("mission_12") == 0 ? R.raw.mission_12 : 
		id_name.compareTo("mission_13") == 0 ? R.raw.mission_13 : 
		id_name.compareTo("mission_14") == 0 ? R.raw.mission_14 : 
		id_name.compareTo("mission_15") == 0 ? R.raw.mission_15 : 
		id_name.compareTo("mission_16") == 0 ? R.raw.mission_16 : 
		id_name.compareTo("mission_17") == 0 ? R.raw.mission_17 : 
		id_name.compareTo("mission_18") == 0 ? R.raw.mission_18 : 
		id_name.compareTo("mission_19") == 0 ? R.raw.mission_19 : 
		id_name.compareTo("mission_20") == 0 ? R.raw.mission_20 : 
		id_name.compareTo("mission_21") == 0 ? R.raw.mission_21 : 
		id_name.compareTo("mission_22") == 0 ? R.raw.mission_22 : 
		id_name.compareTo("mission_23") == 0 ? R.raw.mission_23 : 
		id_name.compareTo("mission_24") == 0 ? R.raw.mission_24 : 
		id_name.compareTo("mission_25") == 0 ? R.raw.mission_25 : 
		id_name.compareTo("mission_26") == 0 ? R.raw.mission_26 : 
		id_name.compareTo("mission_27") == 0 ? R.raw.mission_27 : 
		id_name.compareTo("mission_28") == 0 ? R.raw.mission_28 : 
		id_name.compareTo("mission_29") == 0 ? R.raw.mission_29 : 
		id_name.compareTo("mission_30") == 0 ? R.raw.mission_30 : 
		id_name.compareTo("mission_31") == 0 ? R.raw.mission_31 : 
		id_name.compareTo("mission_32") == 0 ? R.raw.mission_32 : 
		id_name.compareTo("mission_33") == 0 ? R.raw.mission_33 : 
		id_name.compareTo("mission_34") == 0 ? R.raw.mission_34 : 
		id_name.compareTo("mission_35") == 0 ? R.raw.mission_35 : 
		id_name.compareTo("mission_36") == 0 ? R.raw.mission_36 : 
		id_name.compareTo("mission_37") == 0 ? R.raw.mission_37 : 
		id_name.compareTo("mission_38") == 0 ? R.raw.mission_38 : 
		id_name.compareTo("mission_39") == 0 ? R.raw.mission_39 : 
		id_name.compareTo("mission_40") == 0 ? R.raw.mission_40 : 
		id_name.compareTo("mission_41") == 0 ? R.raw.mission_41 : 
		id_name.compareTo("mission_42") == 0 ? R.raw.mission_42 : 
		id_name.compareTo("mission_43") == 0 ? R.raw.mission_43 : 
		id_name.compareTo("mission_44") == 0 ? R.raw.mission_44 : 
		id_name.compareTo("mission_45") == 0 ? R.raw.mission_45 : 
		id_name.compareTo("mission_46") == 0 ? R.raw.mission_46 : 
		id_name.compareTo("mission_47") == 0 ? R.raw.mission_47 : 
		id_name.compareTo("mission_48") == 0 ? R.raw.mission_48 : 
		id_name.compareTo("mission_49") == 0 ? R.raw.mission_49 : 
		id_name.compareTo("mission_50") == 0 ? R.raw.mission_50 : 
		id_name.compareTo("mission_51") == 0 ? R.raw.mission_51 : 
		id_name.compareTo("mission_52") == 0 ? R.raw.mission_52 : 
		id_name.compareTo("mission_53") == 0 ? R.raw.mission_53 : 
		id_name.compareTo("mission_54") == 0 ? R.raw.mission_54 : 
		id_name.compareTo("mission_55") == 0 ? R.raw.mission_55 : 
		id_name.compareTo("mission_56") == 0 ? R.raw.mission_56 : 
		id_name.compareTo("mission_57") == 0 ? R.raw.mission_57 : 
		id_name.compareTo("mission_58") == 0 ? R.raw.mission_58 : 
		id_name.compareTo("mission_59") == 0 ? R.raw.mission_59 : 
		id_name.compareTo("mission_60") == 0 ? R.raw.mission_60 : 
		id_name.compareTo("mission_61") == 0 ? R.raw.mission_61 : 
		id_name.compareTo("mission_62") == 0 ? R.raw.mission_62 : 
		id_name.compareTo("mission_63") == 0 ? R.raw.mission_63 : 
		id_name.compareTo("mission_64") == 0 ? R.raw.mission_64 : 
		id_name.compareTo("mission_65") == 0 ? R.raw.mission_65 : 
		id_name.compareTo("mission_66") == 0 ? R.raw.mission_66 : 
		id_name.compareTo("mission_67") == 0 ? R.raw.mission_67 : 
		id_name.compareTo("mission_68") == 0 ? R.raw.mission_68 : 
		id_name.compareTo("mission_69") == 0 ? R.raw.mission_69 : 
		id_name.compareTo("mission_70") == 0 ? R.raw.mission_70 : 
		id_name.compareTo("mission_71") == 0 ? R.raw.mission_71 : 
		id_name.compareTo("mission_72") == 0 ? R.raw.mission_72 : 
		id_name.compareTo("mission_73") == 0 ? R.raw.mission_73 : 
		id_name.compareTo("mission_74") == 0 ? R.raw.mission_74 : 
		id_name.compareTo("mission_75") == 0 ? R.raw.mission_75 : 
		id_name.compareTo("mission_76") == 0 ? R.raw.mission_76 : 
		id_name.compareTo("mission_77") == 0 ? R.raw.mission_77 : 
		id_name.compareTo("mission_78") == 0 ? R.raw.mission_78 : 
		id_name.compareTo("roulette_0") == 0 ? R.raw.roulette_0 : 
		id_name.compareTo("roulette_1") == 0 ? R.raw.roulette_1 : 
		id_name.compareTo("roulette_2") == 0 ? R.raw.roulette_2 : 
		id_name.compareTo("roulette_3") == 0 ? R.raw.roulette_3 : 
		id_name.compareTo("roulette_4") == 0 ? R.raw.roulette_4 : 
		id_name.compareTo("roulette_5") == 0 ? R.raw.roulette_5 : 
		id_name.compareTo("roulette_6") == 0 ? R.raw.roulette_6 : 
		id_name.compareTo("itemboard_0") == 0 ? R.raw.itemboard_0 : 
		id_name.compareTo("itemboard_1") == 0 ? R.raw.itemboard_1 : 
		id_name.compareTo("itemboard_2") == 0 ? R.raw.itemboard_2 : 
		id_name.compareTo("itemboard_3") == 0 ? R.raw.itemboard_3 : 
		id_name.compareTo("itemboard_4") == 0 ? R.raw.itemboard_4 : 
		id_name.compareTo("itemboard_5") == 0 ? R.raw.itemboard_5 : 
		id_name.compareTo("itemboard_6") == 0 ? R.raw.itemboard_6 : 
		id_name.compareTo("bonusitempopup_0") == 0 ? R.raw.bonusitempopup_0 : 
		id_name.compareTo("bonusitempopup_1") == 0 ? R.raw.bonusitempopup_1 : 
		id_name.compareTo("bonusitempopup_2") == 0 ? R.raw.bonusitempopup_2 : 
		id_name.compareTo("bonusitempopup_3") == 0 ? R.raw.bonusitempopup_3 : 
		id_name.compareTo("tutorial_0") == 0 ? R.raw.tutorial_0 : 
		id_name.compareTo("tutorial_1") == 0 ? R.raw.tutorial_1 : 
		id_name.compareTo("tutorial_2") == 0 ? R.raw.tutorial_2 : 
		id_name.compareTo("tutorial_3") == 0 ? R.raw.tutorial_3 : 
		id_name.compareTo("tutorial_4") == 0 ? R.raw.tutorial_4 : 
		id_name.compareTo("tutorial_5") == 0 ? R.raw.tutorial_5 : 
		id_name.compareTo("tutorial_6") == 0 ? R.raw.tutorial_6 : 
		id_name.compareTo("tutorial_7") == 0 ? R.raw.tutorial_7 : 
		id_name.compareTo("tutorial_8") == 0 ? R.raw.tutorial_8 : 
		id_name.compareTo("tutorial_9") == 0 ? R.raw.tutorial_9 : 
		id_name.compareTo("tutorial_10") == 0 ? R.raw.tutorial_10 : 
		id_name.compareTo("tutorial_11") == 0 ? R.raw.tutorial_11 : 
		id_name.compareTo("tutorial_12") == 0 ? R.raw.tutorial_12 : 
		id_name.compareTo("tutorial_13") == 0 ? R.raw.tutorial_13 : 
		id_name.compareTo("tutorial_14") == 0 ? R.raw.tutorial_14 : 
		id_name.compareTo("indo_0") == 0 ? R.raw.indo_0 : 
		id_name.compareTo("indo_1") == 0 ? R.raw.indo_1 : 
		id_name.compareTo("indo_2") == 0 ? R.raw.indo_2 : 
		id_name.compareTo("indo_3") == 0 ? R.raw.indo_3 : 
		id_name.compareTo("indo_4") == 0 ? R.raw.indo_4 : 
		id_name.compareTo("indo_5") == 0 ? R.raw.indo_5 : 
		id_name.compareTo("indo_6") == 0 ? R.raw.indo_6 : 
		id_name.compareTo("indo_7") == 0 ? R.raw.indo_7 : 
		id_name.compareTo("indo_8") == 0 ? R.raw.indo_8 : 
		-1;
        // Returns -1 unchanged when nothing matched. No fallback asset is substituted here, so the
        // caller must test for -1 before using the value as a resource reference and must decide
        // what to use instead.
        return img_id;
    }
	
    /**
     * Maps a sound number to an R.raw constant. For almost every key N the result is R.raw.snd_N,
     * so 2107 gives R.raw.snd_2107; only keys 900 to 907 differ, giving intro_0 to intro_7. The
     * keys are sparse, and any value without a case, such as 0, 42, 68, 999, 2026 or 9004, comes
     * back as -1. Because it is static, it needs no ResourceCtrl instance, unlike GetFileID. Like
     * GetFileID, it is package-private, so only code in com.km.enemysp.id can call it.
     */
    static int GetRawFileID(int file_id){
        // Every case assigns raw_id before its break, and default assigns it too, so Java treats
        // the variable as definitely assigned at the return. A new case label followed only by
        // break would therefore be rejected at compile time rather than returning some unintended
        // value.
        int raw_id;
        // Java rejects duplicate case labels at compile time, so each key has exactly one mapping.
        // The order of the cases below has no effect on which constant is returned; the ascending
        // order only makes the list easier to scan.
        switch(file_id)
        {
			// Keys 1 through 41 map directly to snd_1 through snd_41. There is no case for 0, so
			// GetRawFileID(0) reaches default and returns -1 rather than any sound constant.
			case 1:
				// The constant's name repeats the case label's digits, so the snd_ mapping can be
				// checked by reading each label against its suffix: case 1 pairs with snd_1, case
				// 2 with snd_2, and so on.
				raw_id = R.raw.snd_1; 
				// The break ends the switch once raw_id is set. Without it, control would fall
				// into case 2 and overwrite raw_id with R.raw.snd_2, so key 1 would return key 2's
				// constant. Every break below guards its case against the next one in the same
				// way.
				break; 
			case 2:
				raw_id = R.raw.snd_2; 
				break; 
			case 3:
				raw_id = R.raw.snd_3; 
				break; 
			case 4:
				raw_id = R.raw.snd_4; 
				break; 
			case 5:
				raw_id = R.raw.snd_5; 
				break; 
			case 6:
				raw_id = R.raw.snd_6; 
				break; 
			case 7:
				raw_id = R.raw.snd_7; 
				break; 
			case 8:
				raw_id = R.raw.snd_8; 
				break; 
			case 9:
				raw_id = R.raw.snd_9; 
				break; 
			// Case labels are plain decimal int literals. In Java source a leading zero makes a
			// literal octal, so 010 would mean 8, not 10; new keys must be written without leading
			// zeros.
			case 10:
				raw_id = R.raw.snd_10; 
				break; 
			case 11:
				raw_id = R.raw.snd_11; 
				break; 
			case 12:
				raw_id = R.raw.snd_12; 
				break; 
			case 13:
				raw_id = R.raw.snd_13; 
				break; 
			case 14:
				raw_id = R.raw.snd_14; 
				break; 
			case 15:
				raw_id = R.raw.snd_15; 
				break; 
			case 16:
				raw_id = R.raw.snd_16; 
				break; 
			case 17:
				raw_id = R.raw.snd_17; 
				break; 
			case 18:
				raw_id = R.raw.snd_18; 
				break; 
			case 19:
				raw_id = R.raw.snd_19; 
				break; 
			case 20:
				raw_id = R.raw.snd_20; 
				break; 
			case 21:
				raw_id = R.raw.snd_21; 
				break; 
			case 22:
				raw_id = R.raw.snd_22; 
				break; 
			case 23:
				raw_id = R.raw.snd_23; 
				break; 
			case 24:
				raw_id = R.raw.snd_24; 
				break; 
			case 25:
				raw_id = R.raw.snd_25; 
				break; 
			case 26:
				raw_id = R.raw.snd_26; 
				break; 
			case 27:
				raw_id = R.raw.snd_27; 
				break; 
			case 28:
				raw_id = R.raw.snd_28; 
				break; 
			case 29:
				raw_id = R.raw.snd_29; 
				break; 
			case 30:
				raw_id = R.raw.snd_30; 
				break; 
			case 31:
				raw_id = R.raw.snd_31; 
				break; 
			case 32:
				raw_id = R.raw.snd_32; 
				break; 
			case 33:
				raw_id = R.raw.snd_33; 
				break; 
			case 34:
				raw_id = R.raw.snd_34; 
				break; 
			case 35:
				raw_id = R.raw.snd_35; 
				break; 
			case 36:
				raw_id = R.raw.snd_36; 
				break; 
			case 37:
				raw_id = R.raw.snd_37; 
				break; 
			case 38:
				raw_id = R.raw.snd_38; 
				break; 
			case 39:
				raw_id = R.raw.snd_39; 
				break; 
			case 40:
				raw_id = R.raw.snd_40; 
				break; 
			// 41 ends the first run. There is no case 42, so GetRawFileID(42) matches no label,
			// reaches default and returns -1, even though 41 and 43 both resolve to snd_
			// constants.
			case 41:
				raw_id = R.raw.snd_41; 
				break; 
			// The second run, 43 to 67, resumes the snd_N pattern after the gap at 42. For
			// example, 55 selects its own case and returns R.raw.snd_55.
			case 43:
				raw_id = R.raw.snd_43; 
				break; 
			case 44:
				raw_id = R.raw.snd_44; 
				break; 
			case 45:
				raw_id = R.raw.snd_45; 
				break; 
			case 46:
				raw_id = R.raw.snd_46; 
				break; 
			case 47:
				raw_id = R.raw.snd_47; 
				break; 
			case 48:
				raw_id = R.raw.snd_48; 
				break; 
			case 49:
				raw_id = R.raw.snd_49; 
				break; 
			case 50:
				raw_id = R.raw.snd_50; 
				break; 
			case 51:
				raw_id = R.raw.snd_51; 
				break; 
			case 52:
				raw_id = R.raw.snd_52; 
				break; 
			case 53:
				raw_id = R.raw.snd_53; 
				break; 
			case 54:
				raw_id = R.raw.snd_54; 
				break; 
			case 55:
				raw_id = R.raw.snd_55; 
				break; 
			case 56:
				raw_id = R.raw.snd_56; 
				break; 
			case 57:
				raw_id = R.raw.snd_57; 
				break; 
			case 58:
				raw_id = R.raw.snd_58; 
				break; 
			case 59:
				raw_id = R.raw.snd_59; 
				break; 
			case 60:
				raw_id = R.raw.snd_60; 
				break; 
			case 61:
				raw_id = R.raw.snd_61; 
				break; 
			case 62:
				raw_id = R.raw.snd_62; 
				break; 
			case 63:
				raw_id = R.raw.snd_63; 
				break; 
			case 64:
				raw_id = R.raw.snd_64; 
				break; 
			case 65:
				raw_id = R.raw.snd_65; 
				break; 
			case 66:
				raw_id = R.raw.snd_66; 
				break; 
			// 67 is the highest key of the low run; every value from 68 to 89 has no case and
			// returns -1.
			case 67:
				raw_id = R.raw.snd_67; 
				break; 
			// Keys 90, 91 and 92 form a three-key block; 93 to 99 have no case and return -1.
			case 90:
				raw_id = R.raw.snd_90; 
				break; 
			case 91:
				raw_id = R.raw.snd_91; 
				break; 
			case 92:
				raw_id = R.raw.snd_92; 
				break; 
			// From 100 to 191 the keys sit in short blocks that each begin at a multiple of ten:
			// 100-104, 110-113, 120-123, 130-133, 140-143, 150-154, 160-161, 170-172, 180-181 and
			// 190-191. A key inside a decade but past its block, such as 105 or 114, has no case
			// and returns -1.
			case 100:
				raw_id = R.raw.snd_100; 
				break; 
			case 101:
				raw_id = R.raw.snd_101; 
				break; 
			case 102:
				raw_id = R.raw.snd_102; 
				break; 
			case 103:
				raw_id = R.raw.snd_103; 
				break; 
			// 104 ends the five-key block that starts at 100; 105 to 109 return -1.
			case 104:
				raw_id = R.raw.snd_104; 
				break; 
			// Block 110 to 113 holds four keys; 114 to 119 return -1.
			case 110:
				raw_id = R.raw.snd_110; 
				break; 
			case 111:
				raw_id = R.raw.snd_111; 
				break; 
			case 112:
				raw_id = R.raw.snd_112; 
				break; 
			case 113:
				raw_id = R.raw.snd_113; 
				break; 
			// Block 120 to 123 has the same four-key width. For example, 122 returns
			// R.raw.snd_122, while 124 returns -1.
			case 120:
				raw_id = R.raw.snd_120; 
				break; 
			case 121:
				raw_id = R.raw.snd_121; 
				break; 
			case 122:
				raw_id = R.raw.snd_122; 
				break; 
			case 123:
				raw_id = R.raw.snd_123; 
				break; 
			// Block 130 to 133, again four keys; 134 to 139 have no case.
			case 130:
				raw_id = R.raw.snd_130; 
				break; 
			case 131:
				raw_id = R.raw.snd_131; 
				break; 
			case 132:
				raw_id = R.raw.snd_132; 
				break; 
			case 133:
				raw_id = R.raw.snd_133; 
				break; 
			// Block 140 to 143; 144 to 149 return -1.
			case 140:
				raw_id = R.raw.snd_140; 
				break; 
			case 141:
				raw_id = R.raw.snd_141; 
				break; 
			case 142:
				raw_id = R.raw.snd_142; 
				break; 
			case 143:
				raw_id = R.raw.snd_143; 
				break; 
			// Block 150 to 154 is five keys wide, like the block at 100, so 154 resolves to
			// R.raw.snd_154 but 155 returns -1.
			case 150:
				raw_id = R.raw.snd_150; 
				break; 
			case 151:
				raw_id = R.raw.snd_151; 
				break; 
			case 152:
				raw_id = R.raw.snd_152; 
				break; 
			case 153:
				raw_id = R.raw.snd_153; 
				break; 
			case 154:
				raw_id = R.raw.snd_154; 
				break; 
			// Only 160 and 161 exist in this decade; 162 to 169 return -1.
			case 160:
				raw_id = R.raw.snd_160; 
				break; 
			case 161:
				raw_id = R.raw.snd_161; 
				break; 
			// Block 170 to 172 holds three keys; 173 returns -1.
			case 170:
				raw_id = R.raw.snd_170; 
				break; 
			case 171:
				raw_id = R.raw.snd_171; 
				break; 
			case 172:
				raw_id = R.raw.snd_172; 
				break; 
			// The pair 180 and 181; 182 to 189 have no case.
			case 180:
				raw_id = R.raw.snd_180; 
				break; 
			case 181:
				raw_id = R.raw.snd_181; 
				break; 
			// The pair 190 and 191 closes the run of short blocks; 192 to 229 return -1.
			case 190:
				raw_id = R.raw.snd_190; 
				break; 
			case 191:
				raw_id = R.raw.snd_191; 
				break; 
			// 230 and 231 stand alone after the jump over 192 to 229; 232 to 899 have no case and
			// return -1.
			case 230:
				raw_id = R.raw.snd_230; 
				break; 
			case 231:
				raw_id = R.raw.snd_231; 
				break; 
			// Keys 900 to 907 are the only ones whose constant does not follow snd_N. Each maps to
			// intro_ followed by N minus 900, so 900 gives R.raw.intro_0 and 905 gives
			// R.raw.intro_5. Keys 0 to 7 cannot reach an intro constant, because 1 to 7 map to
			// snd_1 to snd_7 and 0 returns -1.
			case 900:
				raw_id = R.raw.intro_0; 
				break; 
			case 901:
				raw_id = R.raw.intro_1; 
				break; 
			case 902:
				raw_id = R.raw.intro_2; 
				break; 
			case 903:
				raw_id = R.raw.intro_3; 
				break; 
			// Mid-block example: 904 minus 900 is 4, so this case returns R.raw.intro_4.
			case 904:
				raw_id = R.raw.intro_4; 
				break; 
			case 905:
				raw_id = R.raw.intro_5; 
				break; 
			case 906:
				raw_id = R.raw.intro_6; 
				break; 
			// 907 gives intro_7, the last intro key; 908 to 1099 return -1.
			case 907:
				raw_id = R.raw.intro_7; 
				break; 
			// The range from 1100 to 1220 uses snd_N again, with blocks starting at multiples of
			// ten: 1100-1101, 1110-1111, 1120-1123, 1130-1133, 1140-1141, 1150-1153, 1160-1161,
			// 1170-1171, 1180, 1190-1192, 1200-1201, 1210-1212 and 1220. The block sizes differ
			// from those between 100 and 191, so 1102 returns -1 although 102 resolves. One range
			// cannot be derived from the other by adding 1000.
			case 1100:
				raw_id = R.raw.snd_1100; 
				break; 
			case 1101:
				raw_id = R.raw.snd_1101; 
				break; 
			// The pair 1110 and 1111; 1112 to 1119 return -1.
			case 1110:
				raw_id = R.raw.snd_1110; 
				break; 
			case 1111:
				raw_id = R.raw.snd_1111; 
				break; 
			// Block 1120 to 1123 holds four keys; for example, 1122 returns R.raw.snd_1122.
			case 1120:
				raw_id = R.raw.snd_1120; 
				break; 
			case 1121:
				raw_id = R.raw.snd_1121; 
				break; 
			case 1122:
				raw_id = R.raw.snd_1122; 
				break; 
			case 1123:
				raw_id = R.raw.snd_1123; 
				break; 
			// Block 1130 to 1133; 1134 returns -1.
			case 1130:
				raw_id = R.raw.snd_1130; 
				break; 
			case 1131:
				raw_id = R.raw.snd_1131; 
				break; 
			case 1132:
				raw_id = R.raw.snd_1132; 
				break; 
			case 1133:
				raw_id = R.raw.snd_1133; 
				break; 
			// The pair 1140 and 1141; 1142 to 1149 return -1.
			case 1140:
				raw_id = R.raw.snd_1140; 
				break; 
			case 1141:
				raw_id = R.raw.snd_1141; 
				break; 
			// Block 1150 to 1153 has four keys, one fewer than the block from 150 to 154, so 1154
			// returns -1 while 154 resolves.
			case 1150:
				raw_id = R.raw.snd_1150; 
				break; 
			case 1151:
				raw_id = R.raw.snd_1151; 
				break; 
			case 1152:
				raw_id = R.raw.snd_1152; 
				break; 
			case 1153:
				raw_id = R.raw.snd_1153; 
				break; 
			// The pair 1160 and 1161; 1162 to 1169 have no case.
			case 1160:
				raw_id = R.raw.snd_1160; 
				break; 
			case 1161:
				raw_id = R.raw.snd_1161; 
				break; 
			// The pair 1170 and 1171. There is no third key as in 170 to 172, so 1172 returns -1.
			case 1170:
				raw_id = R.raw.snd_1170; 
				break; 
			case 1171:
				raw_id = R.raw.snd_1171; 
				break; 
			// 1180 is the only key in its decade, so 1181 returns -1 even though 181 resolves.
			case 1180:
				raw_id = R.raw.snd_1180; 
				break; 
			// Block 1190 to 1192 has three keys, one more than the pair 190 and 191.
			case 1190:
				raw_id = R.raw.snd_1190; 
				break; 
			case 1191:
				raw_id = R.raw.snd_1191; 
				break; 
			case 1192:
				raw_id = R.raw.snd_1192; 
				break; 
			// The pair 1200 and 1201. Keys 200 and 201 have no case, so the lower range offers no
			// counterpart here.
			case 1200:
				raw_id = R.raw.snd_1200; 
				break; 
			case 1201:
				raw_id = R.raw.snd_1201; 
				break; 
			// Block 1210 to 1212; 1213 to 1219 return -1.
			case 1210:
				raw_id = R.raw.snd_1210; 
				break; 
			case 1211:
				raw_id = R.raw.snd_1211; 
				break; 
			case 1212:
				raw_id = R.raw.snd_1212; 
				break; 
			// 1220 ends this range; 1221 to 1999 return -1.
			case 1220:
				raw_id = R.raw.snd_1220; 
				break; 
			// From 2000 to 2425 the layout is regular: five blocks of 26 consecutive keys,
			// 2000-2025, 2100-2125, 2200-2225, 2300-2325 and 2400-2425, each mapping N to snd_N. A
			// key past 25 within its hundred, such as 2026 or 2399, returns -1.
			case 2000:
				raw_id = R.raw.snd_2000; 
				break; 
			case 2001:
				raw_id = R.raw.snd_2001; 
				break; 
			case 2002:
				raw_id = R.raw.snd_2002; 
				break; 
			case 2003:
				raw_id = R.raw.snd_2003; 
				break; 
			case 2004:
				raw_id = R.raw.snd_2004; 
				break; 
			case 2005:
				raw_id = R.raw.snd_2005; 
				break; 
			case 2006:
				raw_id = R.raw.snd_2006; 
				break; 
			case 2007:
				raw_id = R.raw.snd_2007; 
				break; 
			case 2008:
				raw_id = R.raw.snd_2008; 
				break; 
			case 2009:
				raw_id = R.raw.snd_2009; 
				break; 
			case 2010:
				raw_id = R.raw.snd_2010; 
				break; 
			case 2011:
				raw_id = R.raw.snd_2011; 
				break; 
			case 2012:
				raw_id = R.raw.snd_2012; 
				break; 
			// Within each 26-key block the last two digits run from 00 to 25, so a key's position
			// in its block is N mod 100. For example, 2013 is the fourteenth key here and returns
			// R.raw.snd_2013.
			case 2013:
				raw_id = R.raw.snd_2013; 
				break; 
			case 2014:
				raw_id = R.raw.snd_2014; 
				break; 
			case 2015:
				raw_id = R.raw.snd_2015; 
				break; 
			case 2016:
				raw_id = R.raw.snd_2016; 
				break; 
			case 2017:
				raw_id = R.raw.snd_2017; 
				break; 
			case 2018:
				raw_id = R.raw.snd_2018; 
				break; 
			case 2019:
				raw_id = R.raw.snd_2019; 
				break; 
			case 2020:
				raw_id = R.raw.snd_2020; 
				break; 
			case 2021:
				raw_id = R.raw.snd_2021; 
				break; 
			case 2022:
				raw_id = R.raw.snd_2022; 
				break; 
			case 2023:
				raw_id = R.raw.snd_2023; 
				break; 
			case 2024:
				raw_id = R.raw.snd_2024; 
				break; 
			// 2025 closes the first 26-key block; 2026 to 2099 return -1.
			case 2025:
				raw_id = R.raw.snd_2025; 
				break; 
			// The second 26-key block, 2100 to 2125; for example, 2107 returns R.raw.snd_2107.
			case 2100:
				raw_id = R.raw.snd_2100; 
				break; 
			case 2101:
				raw_id = R.raw.snd_2101; 
				break; 
			case 2102:
				raw_id = R.raw.snd_2102; 
				break; 
			case 2103:
				raw_id = R.raw.snd_2103; 
				break; 
			case 2104:
				raw_id = R.raw.snd_2104; 
				break; 
			case 2105:
				raw_id = R.raw.snd_2105; 
				break; 
			case 2106:
				raw_id = R.raw.snd_2106; 
				break; 
			case 2107:
				raw_id = R.raw.snd_2107; 
				break; 
			case 2108:
				raw_id = R.raw.snd_2108; 
				break; 
			case 2109:
				raw_id = R.raw.snd_2109; 
				break; 
			case 2110:
				raw_id = R.raw.snd_2110; 
				break; 
			case 2111:
				raw_id = R.raw.snd_2111; 
				break; 
			case 2112:
				raw_id = R.raw.snd_2112; 
				break; 
			case 2113:
				raw_id = R.raw.snd_2113; 
				break; 
			case 2114:
				raw_id = R.raw.snd_2114; 
				break; 
			case 2115:
				raw_id = R.raw.snd_2115; 
				break; 
			case 2116:
				raw_id = R.raw.snd_2116; 
				break; 
			case 2117:
				raw_id = R.raw.snd_2117; 
				break; 
			case 2118:
				raw_id = R.raw.snd_2118; 
				break; 
			case 2119:
				raw_id = R.raw.snd_2119; 
				break; 
			case 2120:
				raw_id = R.raw.snd_2120; 
				break; 
			case 2121:
				raw_id = R.raw.snd_2121; 
				break; 
			case 2122:
				raw_id = R.raw.snd_2122; 
				break; 
			case 2123:
				raw_id = R.raw.snd_2123; 
				break; 
			case 2124:
				raw_id = R.raw.snd_2124; 
				break; 
			case 2125:
				raw_id = R.raw.snd_2125; 
				break; 
			// The third 26-key block, 2200 to 2225; 2226 to 2299 return -1.
			case 2200:
				raw_id = R.raw.snd_2200; 
				break; 
			case 2201:
				raw_id = R.raw.snd_2201; 
				break; 
			case 2202:
				raw_id = R.raw.snd_2202; 
				break; 
			case 2203:
				raw_id = R.raw.snd_2203; 
				break; 
			case 2204:
				raw_id = R.raw.snd_2204; 
				break; 
			case 2205:
				raw_id = R.raw.snd_2205; 
				break; 
			case 2206:
				raw_id = R.raw.snd_2206; 
				break; 
			case 2207:
				raw_id = R.raw.snd_2207; 
				break; 
			case 2208:
				raw_id = R.raw.snd_2208; 
				break; 
			case 2209:
				raw_id = R.raw.snd_2209; 
				break; 
			case 2210:
				raw_id = R.raw.snd_2210; 
				break; 
			case 2211:
				raw_id = R.raw.snd_2211; 
				break; 
			case 2212:
				raw_id = R.raw.snd_2212; 
				break; 
			case 2213:
				raw_id = R.raw.snd_2213; 
				break; 
			case 2214:
				raw_id = R.raw.snd_2214; 
				break; 
			case 2215:
				raw_id = R.raw.snd_2215; 
				break; 
			case 2216:
				raw_id = R.raw.snd_2216; 
				break; 
			case 2217:
				raw_id = R.raw.snd_2217; 
				break; 
			case 2218:
				raw_id = R.raw.snd_2218; 
				break; 
			case 2219:
				raw_id = R.raw.snd_2219; 
				break; 
			case 2220:
				raw_id = R.raw.snd_2220; 
				break; 
			case 2221:
				raw_id = R.raw.snd_2221; 
				break; 
			case 2222:
				raw_id = R.raw.snd_2222; 
				break; 
			case 2223:
				raw_id = R.raw.snd_2223; 
				break; 
			case 2224:
				raw_id = R.raw.snd_2224; 
				break; 
			case 2225:
				raw_id = R.raw.snd_2225; 
				break; 
			// The fourth 26-key block, 2300 to 2325; 2326 to 2399 return -1.
			case 2300:
				raw_id = R.raw.snd_2300; 
				break; 
			case 2301:
				raw_id = R.raw.snd_2301; 
				break; 
			case 2302:
				raw_id = R.raw.snd_2302; 
				break; 
			case 2303:
				raw_id = R.raw.snd_2303; 
				break; 
			case 2304:
				raw_id = R.raw.snd_2304; 
				break; 
			case 2305:
				raw_id = R.raw.snd_2305; 
				break; 
			case 2306:
				raw_id = R.raw.snd_2306; 
				break; 
			case 2307:
				raw_id = R.raw.snd_2307; 
				break; 
			case 2308:
				raw_id = R.raw.snd_2308; 
				break; 
			case 2309:
				raw_id = R.raw.snd_2309; 
				break; 
			case 2310:
				raw_id = R.raw.snd_2310; 
				break; 
			case 2311:
				raw_id = R.raw.snd_2311; 
				break; 
			case 2312:
				raw_id = R.raw.snd_2312; 
				break; 
			case 2313:
				raw_id = R.raw.snd_2313; 
				break; 
			case 2314:
				raw_id = R.raw.snd_2314; 
				break; 
			case 2315:
				raw_id = R.raw.snd_2315; 
				break; 
			case 2316:
				raw_id = R.raw.snd_2316; 
				break; 
			case 2317:
				raw_id = R.raw.snd_2317; 
				break; 
			case 2318:
				raw_id = R.raw.snd_2318; 
				break; 
			case 2319:
				raw_id = R.raw.snd_2319; 
				break; 
			case 2320:
				raw_id = R.raw.snd_2320; 
				break; 
			case 2321:
				raw_id = R.raw.snd_2321; 
				break; 
			case 2322:
				raw_id = R.raw.snd_2322; 
				break; 
			case 2323:
				raw_id = R.raw.snd_2323; 
				break; 
			case 2324:
				raw_id = R.raw.snd_2324; 
				break; 
			case 2325:
				raw_id = R.raw.snd_2325; 
				break; 
			// The fifth 26-key block, 2400 to 2425, follows the same snd_N rule.
			case 2400:
				raw_id = R.raw.snd_2400; 
				break; 
			case 2401:
				raw_id = R.raw.snd_2401; 
				break; 
			case 2402:
				raw_id = R.raw.snd_2402; 
				break; 
			case 2403:
				raw_id = R.raw.snd_2403; 
				break; 
			case 2404:
				raw_id = R.raw.snd_2404; 
				break; 
			case 2405:
				raw_id = R.raw.snd_2405; 
				break; 
			case 2406:
				raw_id = R.raw.snd_2406; 
				break; 
			case 2407:
				raw_id = R.raw.snd_2407; 
				break; 
			case 2408:
				raw_id = R.raw.snd_2408; 
				break; 
			case 2409:
				raw_id = R.raw.snd_2409; 
				break; 
			case 2410:
				raw_id = R.raw.snd_2410; 
				break; 
			case 2411:
				raw_id = R.raw.snd_2411; 
				break; 
			case 2412:
				raw_id = R.raw.snd_2412; 
				break; 
			case 2413:
				raw_id = R.raw.snd_2413; 
				break; 
			case 2414:
				raw_id = R.raw.snd_2414; 
				break; 
			case 2415:
				raw_id = R.raw.snd_2415; 
				break; 
			case 2416:
				raw_id = R.raw.snd_2416; 
				break; 
			case 2417:
				raw_id = R.raw.snd_2417; 
				break; 
			case 2418:
				raw_id = R.raw.snd_2418; 
				break; 
			case 2419:
				raw_id = R.raw.snd_2419; 
				break; 
			case 2420:
				raw_id = R.raw.snd_2420; 
				break; 
			case 2421:
				raw_id = R.raw.snd_2421; 
				break; 
			case 2422:
				raw_id = R.raw.snd_2422; 
				break; 
			case 2423:
				raw_id = R.raw.snd_2423; 
				break; 
			case 2424:
				raw_id = R.raw.snd_2424; 
				break; 
			// 2425 is the highest key below the block at 9000; 2426 to 8999 return -1.
			case 2425:
				raw_id = R.raw.snd_2425; 
				break; 
			// Keys 9000 to 9003 form the last block; 9004 and anything larger, up to
			// Integer.MAX_VALUE, return -1.
			case 9000:
				raw_id = R.raw.snd_9000; 
				break; 
			case 9001:
				raw_id = R.raw.snd_9001; 
				break; 
			case 9002:
				raw_id = R.raw.snd_9002; 
				break; 
			case 9003:
				raw_id = R.raw.snd_9003; 
				// This is the last break before default. Without it, key 9003 would fall into
				// default, raw_id would be overwritten with -1, and the highest key would look
				// unknown.
				break; 
			// Catches every int that has no label: 0, all negative numbers and each gap noted
			// above. No exception is thrown, so an unmapped key shows up only through the -1
			// result.
			default:
        		// Uses the same -1 result as GetFileID, so callers of either method can apply one
        		// check; nothing is logged here.
        		raw_id = -1; 
        }
		// The method's single exit returns whatever the selected case or default stored, so the
		// result is either an R.raw constant named in one of the cases or -1.
		return raw_id;
    }
}
