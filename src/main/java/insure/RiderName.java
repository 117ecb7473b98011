/*
 * Holds insurance rider labels as public static String fields in three groups: short codes of
 * about three characters, long descriptive names, and dotted short forms. Nothing here computes
 * anything; other code reads the fields by class name. The fields are not final, so assigning one
 * anywhere changes it for every later reader in the same class loader. Several long names embed a
 * short form in parentheses, and some values repeat across groups.
 */
package insure;

public class RiderName {
    /**
     * abAcc1 and abAcc01 have the same first character and differ only after it, so a test on the
     * first character alone cannot tell them apart.
     */
    public static String abAcc1 = "อบ1";
    public static String abAcc01 = "อ01";
    /**
     * abTAcc01 holds the same text as rTAcc1 further down, so an equality test against either
     * field gives the same result.
     */
    public static String abTAcc01 = "ตอ1";
    public static String abAcc2 = "อบ2";
    public static String abAcc02 = "อ02";
    public static String abTAcc02 = "ตอ2";
    public static String abAcc3 = "อบ3";
    public static String abAcc03 = "อ03";
    public static String abAp = "อพ";
    public static String abAp1 = "อพ1";
    public static String abAp3 = "อพ3";
    public static String abAp4 = "อพ4";
    public static String abKj1 = "ฆจ1";
    public static String abTKj1 = "ตฆ1";
    public static String abKj2 = "ฆจ2";
    public static String abTKj2 = "ตฆ2";
    public static String abTr = "ทร";
    public static String abTr1 = "ทร1";
    public static String abTr2 = "ทร2";
    public static String abTr11 = "ท11";
    public static String abTr44 = "ท44"; 
    public static String abTt = "ทท";
    public static String abJp = "ฉพ";
    public static String abJp1 = "ฉพ1";
    public static String abJp2 = "ฉพ2";
    public static String abKb = "คบ";
    public static String abKb1 = "คบ1";
    public static String abKb2 = "คบ2";
    public static String abTc = "ทช";
    /**
     * abTp ends with a space and is four characters long, so String.equals against the two-letter
     * code without the space returns false.
     */
    public static String abTp = "ทพ ";
    public static String abTTp = "ตทพ";
    /**
     * abSp3x to abSp20x pad the number to two digits, giving three characters each. abSp3 to
     * abSp20 below use a two-letter prefix and unpadded numbers, so abSp12, abSp15 and abSp20 are
     * four characters.
     */
    public static String abSp3x = "ส03";
    public static String abSp5x = "ส05";
    public static String abSp7x = "ส07";
    public static String abSp9x = "ส09";
    public static String abSp12x = "ส12";
    public static String abSp15x = "ส15";
    public static String abSp20x = "ส20";
    public static String abSp3 = "สภ3";
    public static String abSp5 = "สภ5";
    public static String abSp7 = "สภ7";
    public static String abTr3 = "ทร3";
    public static String abD03 = "D03";
    public static String abSp9 = "สภ9";
    public static String abSp12 = "สภ12";
    public static String abSp15 = "สภ15";
    public static String abSp20 = "สภ20";
    /**
     * abP07 to abP40 and abPP09 to abPP45 pad the number to two digits, so each value is exactly
     * three characters.
     */
    public static String abP07 = "ภ07";
    public static String abP10 = "ภ10";
    public static String abP15 = "ภ15";
    public static String abP20 = "ภ20";
    public static String abP25 = "ภ25";
    public static String abP30 = "ภ30";
    public static String abP40 = "ภ40";
    public static String abPP09 = "พ09";
    public static String abPP12 = "พ12";
    public static String abPP17 = "พ17";
    public static String abPP22 = "พ22";
    public static String abPP28 = "พ28";
    public static String abPP35 = "พ35";
    public static String abPP45 = "พ45";
    /**
     * This series uses a Latin letter and drops the 80 of the field name, so abS8010 holds S10.
     * S15 here never equals abSp15x, whose first character is Thai.
     */
    public static String abS8010 = "S10";
    public static String abS8015 = "S15";
    public static String abS8020 = "S20";
    public static String abS8025 = "S25";
    public static String abS8030 = "S30";
    public static String abS8040 = "S40";
    public static String abS8050 = "S50";
    /**
     * abVIP1 to abVIP5 keep the three-character pattern with digits 1 to 5.
     */
    public static String abVIP1  = "วพ1"; 
    public static String abVIP2 = "วพ2"; 
    public static String abVIP3 = "วพ3"; 
    public static String abVIP4 = "วพ4"; 
    public static String abVIP5 = "วพ5"; 
    public static String abRp = "รพ";
    /**
     * abHI and abHA hold the same text as rHI and rHA, but each field is a separate variable, so
     * reassigning one leaves the other unchanged.
     */
    public static String abHI = "HI";
    public static String abHA = "HA";
    public static String abLife = "ชว";
    public static String abSr = "สร";
    public static String abSr1 = "สร1";
    public static String abSr2 = "สร2";
    
    /* --------------------------------------------- Full Rider Name -----------------------------------------------*/
    public static String fLife = "สัญญาประกันชีวิต";
    public static String fTOP = "เบี้ยประกันภัยส่วนออมเพิ่มเติม";
    public static String fAp  = "ประกันอุบัติเหตุ (อพ.) การเสียชีวิตและการสูญเสียอวัยวะ";
    public static String fAp7 = "การประกันภัยอุบัติเหตุคุ้มครองการเสียชีวิต 90/5";
    /**
     * fAcc1 ends with (อ.1), the same text as rAcc1 inside parentheses, so a long name can be
     * found by searching for its dotted short form.
     */
    public static String fAcc1 = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ (อ.1)";
    /**
     * isFacc1 embeds (ตอ1), which equals abTAcc01 and rTAcc1 and has no dot.
     */
    public static String isFacc1 = "ตะกาฟูลอุบัติเหตุ การเสียชีวิต และการสูญเสียอวัยวะ (ตอ1)";
    public static String fAcc2 = "อุบัติเหตุการเสียชีวิต และสูญเสียอวัยวะ และทุพพลภาพ (อ.2)";
    public static String isFacc2 = "ตะกาฟูลอุบัติเหตุ การเสียชีวิต สูญเสียอวัยวะ และทุพพลภาพ (ตอ2)";
    public static String fKj1 = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.1)";
    public static String isFkj1 = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ1)";
    public static String fKj2 = "การคุ้มครองการถูกฆ่า-ทำร้ายร่างกาย-จลาจล (ฆจ.2)";
    public static String isFkj2 = "การคุ้มครองภัยถูกฆ่า ทำร้ายร่างกาย จลาจล ฯลฯ (ตฆ2)";
    /**
     * fRP, isFRp and fRPG end with the same final word and no trailing space, so concatenating a
     * number onto them leaves no separator.
     */
    public static String fRP = "ค่ารักษาพยาบาลรายวัน (รพ.) เบี้ยประกันปรับขึ้นตามอายุ วันละ";
    public static String isFRp="ตะกาฟูลค่ารักษาพยาบาลรายวัน (ตรพ.) เงินสมทบปรับขึ้นตามอายุ วันละ";
    public static String fRPG = "ค่ารักษาพยาบาลรายวัน (รพ.โกลด์) เบี้ยประกันปรับขึ้นตามอายุ วันละ";
    public static String fTT = "การจ่ายผลประโยชน์กรณีทุพพลภาพสิ้นเชิงถาวร (ทท.)";
    public static String fJP = "เฉพาะกาล (ฉพ.)";
    /**
     * fKB is TLFkb plus a space and one more word, so startsWith(TLFkb) is true for both values.
     */
    public static String TLFkb = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.)";
    public static String fKB = "คุ้มครองการชำระเบี้ยประกันภัย(คบ.) เวลา";
    public static String fTP = "การยกเว้นเบี้ยประกันกรณีทุพพลภาพถาวรสิ้นเชิง (ทพ.)";
    public static String isFTP = "การยกเว้นเงินสมทบตะกาฟูล กรณีทุพพลภาพถาวรสิ้นเชิง (ตทพ)";
    public static String fTC = "คุ้มครองการและยกเว้นเบี้ยประกันกรณีทุพพลภาพ (ทช.)";
    public static String fTR = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ทร.)";
    public static String fTR11 = "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ท.11)";
    public static String isFTR11 = "ตะกาฟูลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ตทร.)";
    public static String fVIP = "การประกันสุขภาพ (วพ.) วีไอพีพิเศษ เบี้ยประกันปรับตามอายุ";
    public static String fVIP6= "การประกันสุขภาพ (วพ.) วีไอพี 6 เท่า เบี้ยประกันปรับตามอายุ";
    public static String fVIPD= "การประกันสุขภาพ (วพ.5) วีไอพี แบบมีความรับผิดชอบส่วนแรก";
    public static String fSP = "การประกันสุขภาพ (สภ.) เบี้ยประกันปรับตามอายุ";
    public static String fSPP = "การประกันสุขภาพพลัส (สพ.) เบี้ยประกันปรับตามอายุ";
    public static String fS80 = "การประกันสุขภาพ 80 เบี้ยประกันปรับตามอายุ";
    public static String isFS80 = "ตะกาฟูล การประกันสุขภาพ 80 (ตสพ.)";
    public static String fS280 = "การประกันสุขภาพ 80 (สพ.2) เบี้ยประกันปรับตามอายุ";
    /**
     * fTR3 embeds (ทร.44), matching rTR3, while fTR44 embeds (ท.44), matching rTR44. The two
     * differ by one character.
     */
    public static String fTR3 =  "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ทร.44)";
    public static String fTR44 =  "คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ท.44)";
    public static String isFTR44 =  "ตะกาฟูลคุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง 44 โรค (ตทร.44)";
    public static String fAcc3 = "ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ (อ.3)";
    public static String fSr = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.) เบี้ยประกันปรับตามอายุ";
    public static String fSr1 = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.1) เบี้ยประกันปรับตามอายุ";
    public static String fSr2 = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (สร.2) เบี้ยประกันปรับตามอายุ";
    public static String isFSr1 = "ค่ารักษาพยาบาลรายวันจากโรคร้ายแรง (ตสร.) เงินสมทบปรับตามอายุ";
    /**
     * fHI ends with a trailing space, and fHA does not.
     */
    public static String fHI = "เงินชดเชยค่ารักษาพยาบาลรายวัน ";
    public static String fHA = "การชดเชยค่ารักษาพยาบาลรายวัน(วันละ)";
    public static String fHD = "สัญญาชดเชยค่ารักษาพยาบาล";
    public static String fD08 = "สัญญาโรคร้ายแรง";
    
    public static String fDD = "การเสียชีวิต การสูญเสียอวัยวะ ทุพพลภาพ";
    public static String fDM = "การเสียชีวิต การสูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง";
    public static String fME = "การรักษาพยาบาล";
    public static String fMC = "การขับขี่หรือโดยสารจักรยานยนต์";
    public static String fMA = "การถูกฆาตกรรม ลอบทำร้าย";
    
    public static String fBB = "กระดูกแตกหัก";
    
    
    public static String fWI1 = "ทุพพลภาพชั่วคราวสิ้นเชิง";
    public static String fTRWCI = "คุ้มครองการเสียชีวิต ทุพพลภาพและโรคร้ายแรงตลอดชีพ";
    
    /**
     * SP, SPP and S80 hold the same text as rSP, rSPP and rS80 below.
     */
    public static String SV = "สมาร์ท วีไอพี";
    public static String VIP = "วพ.แผน";
    public static String SP = "สภ.";
    public static String SPP = "สพ.";
    public static String S80 = "สพ80";
    
    
    //************************* Interrorate********************
    
    public static String rAcc = "อ."; //อุบัติเหตุ
    /**
     * rAcc is a prefix of rAcc1, rAcc2 and rAcc3, so startsWith(rAcc) is true for all four fields.
     */
    public static String rAcc1 = "อ.1";
    /**
     * rTAcc1 and rTAcc2 carry no dot, unlike rAcc1 and rAcc2, so a dotted prefix test does not
     * match them.
     */
    public static String rTAcc1 = "ตอ1";
    public static String rAcc2 = "อ.2";
    public static String rTAcc2 = "ตอ2"; //ตะกาฟูลอุบัติเหตุ สูญเสียอวัยวะ ทุพพลภาพ
    public static String rAcc3 = "อ.3";
    public static String rKJ = "ฆจ.";
    public static String rTKJ = "ตฆจ";
    public static String rJP  = "ฉพ."; //เฉพาะ
    public static String rTT = "ทท.";  //ทุพพลภาพ
    /**
     * rTR is a prefix of rTR3 and rTRWCI, but not of rTR11 or rTR44, which begin with a shorter
     * stem.
     */
    public static String rTR = "ทร.";  //ทุพพลภาพ
    public static String rTR3 = "ทร.44";  //ทุพพลภาพ
    public static String rTR11 = "ท.11";  //ทุพพลภาพ
    public static String rTRWCI = "ทร.ตลอดชีพ";  //ทุพพลภาพ
    public static String rTR44 = "ท.44";  //ทุพพลภาพ
    public static String rKB = "คบ.";
    /**
     * rVP is a prefix of rVP6 and rVPD, so a startsWith(rVP) test matches all three.
     */
    public static String rVP = "วพ.";  //สุขภาพ
    public static String rVP6 = "วพ.6เท่า";  //สุขภาพ
    public static String rVPD = "วพ.5";  //สุขภาพ deductiable
    public static String rSP = "สภ.";  //สุขภาพ
    /**
     * rRp is a prefix of rRpG.
     */
    public static String rRp = "รพ.";  //สุขภาพ
    public static String rRpG = "รพ.โกลด์";  //สุขภาพ
    public static String rHI = "HI";
    public static String rHA = "HA";
    public static String rHD = "HD";
    public static String rHC = "HC";
    public static String rD08 = "D08";
    /**
     * rSPP is a prefix of rSP2 and rSPG. rS80 has no dot after its letters, so startsWith(rSPP) is
     * false for it.
     */
    public static String rSPP = "สพ.";
    public static String rS80 = "สพ80";
    public static String rSP2 = "สพ.2"; //รุ่น สพ.ที่ 2
    public static String rAp = "อพ.";
    /**
     * rSr is a prefix of rSr1 and rSr2.
     */
    public static String rSr = "สร.";
    public static String rSr1 = "สร.1";
    public static String rSr2 = "สร.2";
    /**
     * rH joins rHA, rHC and rHD with slashes in that order. It equals none of them, so an equality
     * test against rH matches only the combined text.
     */
    public static String rH = "HA/HC/HD";
    
    /**
     * fSPG embeds (สพ.โกลด์), the same text as rSPG on the next line.
     */
    public static String fSPG = "สัญญาประกันสุขภาพโกลด์ (สพ.โกลด์) เบี้ยประกันภัยตามอายุ";
    public static String rSPG = "สพ.โกลด์";
    public static String fHB1 = "ผลประโยชน์ชดเชยเงินปลอบขวัญ อันเนื่องมาจากอุบัติเหตุ";
    public static String fAME = "สัญญาค่ารักษาพยาบาลจากอุบัติเหตุ";
    public static String fADD = "สัญญาประกันภัยอุบัติเหตุ";
    public static String fTD = "สัญญาทุพพลภาพสิ้นเชิงชั่วคราว";
    
}
