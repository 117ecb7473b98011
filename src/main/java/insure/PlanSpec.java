/*
 * Holds fixed tables of plan code strings grouped by a one-letter kind, and a shared static cache
 * of plan objects. planCodes picks a table by kind. getPlan first searches the cache, and on a
 * miss it builds the plan by reflection from the class named insure.Plan plus the code, then
 * appends it to the cache. resetPlan empties the cache, so every caller in the process sees the
 * same cached instances until it runs.
 */
package insure;

import java.util.Vector;

public class PlanSpec {
    static final long serialVersionUID = 25550720001L;

    /**
     * Codes returned by planCodes for kind 'I'.
     */
    static String icodes[] = {"10","12","15","41","50","52","53",
        "54","55","56","57","59","80","82","85","MA","MB","MC",
        "MD","ME","MF","MG","MH","GME","DN","DN2","21","22","23",
        "24","26","27","28"};
    /**
     * Codes returned for kind 'U'.
     */
    static String ucodes[] = {"UEA","UWA","UZA"};
    /**
     * Codes returned for kind 'L'.
     */
    static String lcodes[] = {"UA01","UA02"};
    /**
     * Codes returned for kind 'M'.
     */
    static String mcodes[] = {
        "ML21","ML22","ML23","ML24","ML25","ML26","ML27","ML28",
        "ML29","ML30","ML31","ML32","ML33","ML34","ML35","ML36",
        "ML37","ML38","ML39","PL01","PL02","OD08","OD01","OD02",
        "OD03","OD04","OD05","OD06","OD07","LE05","LE06","LE07",
        "LE08","LE02","LE03","LE04","LE01","PL03","LE15","LE16",
        "LE17","LE18","LE19","LE20","LE21","LE22","LE23","LE13",
        "LE14","PL04","PL05","PL06","PL07","PL08","PL09","PL10",
        "LE05","LE06","LE07","LE08","LE24","LE26","LE28"};
    /**
     * Fallback table, returned for any kind other than 'I', 'U', 'M' or 'L', including the
     * lowercase forms of those letters.
     */
    static String ocodes[] = {"02","03","04","05","06","07","08",
        "17","18","19","20","25","30","33","35","36","37","38",
        "40","45","46","47","48","49","60","61","62","63","64",
        "65","66","67","71","72","73","74","75","76","77","78",
        "79","87","88","89","90","99","A1","A2","A3","A4","A5",
        "AA","AB","AC","AD","AE","AF","AG01","AG05","AG10","AG15",
        "AG50","AG55","AH01","AH05","AH10","AH15","AH50","AH55",
        "AH60","AI01","AI05","AI10","AI15","AI50","AI55","AI60",
        "AI65","AL55","AP55","AN65","AR65","AM01","AM05","AM10",
        "AM15","AM50","AM55","AM60","AQ60","AJ","AK","B1","B2",
        "B3","B4","B5","BI01","BE01","BW01","BI02","BL03","BL04",
        "BL05","BL06","BL07","BL08","BL09","BL10","BL11","BL12",
        "BL13","BL14","BL15","BL16","BL17","BL18","BL19","BL20",
        "BL25","BD03","BD04","BD05","BD06","BD07","BD08","BD09",
        "BD10","BD11","BD12","BD13","BD14","BD15","BD16","BD17",
        "BD18","BD19","BD20","BD25","BR03","BR04","BR05","BR06",
        "BR07","BR08","BR09","BR10","BR11","BR12","BR13","BR14",
        "BR15","BR16","BR17","BR18","BR19","BR20","BR25","LB03",
        "LB04","LB05","LB06","LB07","LB08","LB09","LB10","LB11",
        "LB12","LB13","LB14","LB15","LB16","LB17","LB18","LB19",
        "LB20","LB25","LC03","LC04","LC05","LC06","LC07","LC08",
        "LC09","LC10","LC11","LC12","LC13","LC14","LC15","LC16",
        "LC17","LC18","LC19","LC20","LC25","LD03","LD04","LD05",
        "LD06","LD07","LD08","LD09","LD10","LD11","LD12","LD13",
        "LD14","LD15","LD16","LD17","LD18","LD19","LD20","LD25",
        "C1","C2","C3","C4","C5","CE1","CE2","DA","DB","DC","DC2",
        "DC3","DC4","DC5","DD","DE","DE2","DE3","DE4","DF","DG",
        "DG2","DG3","DG4","DG5","DG6","DG6A","DG6B","DG7","DH",
        "DJ","DK","DK1","DL","DL1","DP","DQ","DQ2","DS","DS2",
        "DS3","DS4","DT","DU1","DU2","DU3","DU4","DP2","DP3",
        "DP4","DP5","DP6","DZ","DU5","DU5A","EA","EB","EC","ED",
        "EE","EF","EG","EH","EI","EJ","EK","EL","EM","EN","EN01",
        "EN02","EN03","EN04","EN05","EN06","EN07","EN08","EN09",
        "EN10","EN11","EN12","EN13","EN14","EN15","EN16","EN21",
        "EN23","EN19","EN17","EN22","EN24","EN20","EN25","EN26",
        "EN18","EN27","EN28","EN29","EN30","EN33","EN34",
        "EN35","EN36","EN37","EN38","EN31","EN32","EP","EQ","ER",
        "ES","ET","EU","EV","EW","EX","EY","EZ","FA05","FA10",
        "FA15","FB05","FB10","FB15","FB18","FC05","FC10","FC15",
        "FC20","FD05","FD10","FD15","FD20","FD22","FE05","FE10",
        "FE15","FE20","FE25","N1","N2","N3","NA","NB","NC","ND",
        "NC01","ND01","NE","NF","NG","NH","NJ","NL","NM","NQ",
        "NX05","NX10","NX15","P1","P2","P3","PA","PB","PC","PD",
        "PE","PF","PG","PH","PJ","PK","PL","PM","SA","SB","SC",
        "SD","SE","SF","SG","SH","SJ","SK","SL","SM","SN","SP",
        "SQ","T5","TA","TB","TC","TD","TE","TF","TG","TH","TJ",
        "TK","TL","TM","TN","TP","TP1","TQ","TR","TR1","TS","TU",
        "TW","TX","TX1","TY","TZ","TE1","TF1","TG1","TH1","TR2",
        "TS1","TU1","TW1","TE01","TE02","TE03","TE04","TE05","TE06",
        "TE07","TE08","TE09","TE10","TE11",
        "WA","WB","WC","WD","WE","WF","WG","WH","WJ","WK","WL","WM",
        "WN","WP","WQ","WR","WS","WT","WU","WX01","WX05","WX10","WX20",
        "WZ","WX60","WX99","WY01","WY05","WY10","WY20","WY60","WY99",
        "YA","YB","YC","YD","YE","YF","ZA","ZB","ZC","ZD","ZE",
        "ZF","ZG","ZH","ZJ","ZK","ZL","ZM","ZN","ZP","ZQ","ZR","ZR2",
        "ZR3","ZS","ZT","ZV",
        "BEK","BPH","BNK","BNP","BWD","BWQ","BZN","BEV","BTV",
        "TR05","TR06","TR07","TR08","TR09","TR10","TR11","TR12","TR13","TR14",
        "TR15","TR16","TR17","TR18","TR19","TR20","GNG","GNN","GNS","GZT","GZS",
        "GYB","GNT","GNU","GDT","GAG5","GNY","GNZ","GNW","GW01","GW02","GW03",
        "GW04","GW05","GW06","GW07","GW08","GW09","GW10","GW11","GW12","GNV",
        "GNU2","GI01","GI03","GI04","GI05","GI32","GE01","GE02","GE03","GE04",
        "GE05","GE06","GE07","GE08","GE10","GE11","GE12","GE13","GE14",
        "GE15","GE16","GE19","GA01","GA02","GA03","GA04","GA05","GA06",
        "GA08","GA10","GA11","GA12","GA13","GA14","GI02","GI06","GI07",
        "GI08","GI09","GI10","GI11","GI12","GI13","GI14","GI15","GI16",
        "GI17","GI18","GI19","GI20","GI21","GI22","GI24","GI25","GI26",
        "GI28","GI29","GI30","GT01","GT02","GT03","GT05","GT06",
        "GY01","M002",};
    // cache of plans already loaded by getPlan
    static Vector v = new Vector();
    public PlanSpec() {}
    /**
     * Afterwards the next getPlan for any code builds a new instance by reflection. Instances that
     * callers already hold are not affected.
     */
    public static void resetPlan() { v.removeAllElements(); }
    /**
     * The result is the static array itself, so a caller that writes into it changes the table for
     * all later calls. For example, 'M' gives mcodes and 'm' gives ocodes, because the match is
     * case-sensitive.
     */
    public static String[] planCodes(char kind) {
        return kind == 'I' ? icodes : (kind=='U'? ucodes :
            (kind=='M'? mcodes : ((kind=='L')? lcodes : ocodes)));
    }
    /**
     * pcode must not be null, because it is trimmed before any lookup. On a failed load the method
     * returns null and caches nothing, so each later call for that code tries the load again.
     */
    public static TLPlan getPlan(String pcode) {
        int i = 0;
        int n = v.size();
        TLPlan p = null;
        // Linear search over the cache. Both sides are trimmed before the exact comparison, so "
        // 10 " matches a cached plan whose code() is "10".
        for (;i<n;i++) {
            p = (TLPlan) v.elementAt(i);
            if (pcode.trim().compareTo(p.code().trim())==0) break;
            p = (TLPlan) v.elementAt(i);
        }
        // i stays below n only when the loop left through break, which means a cached match was
        // found.
        if (i<n) return p;
        // not cached yet: load the plan class insure.Plan<code> by name
        Class k = null;
        try {
            // The class name is built from the trimmed code, for example "ML21" becomes
            // insure.PlanML21. The class needs an accessible no-argument constructor for
            // newInstance to succeed.
            k = Class.forName("insure.Plan"+pcode.trim());
            // If the loaded class is not a TLPlan, the cast throws ClassCastException. The general
            // Exception handler catches it and turns it into a null return.
            p = (TLPlan) k.newInstance();
        }
        catch(ClassNotFoundException e) {return null;	}
        catch(InstantiationException e) {return null; }
        catch(IllegalAccessException e) { return null; }
        catch(Exception e) { return null; }
        // Logs the requested code and the cache size before the new plan is added.
        System.out.println("6-----in getPlan:"+pcode+" size:"+n);
        // Later lookups match against this instance's code() and not against the pcode passed
        // here.
        v.addElement(p);
        return p;
    }
}
