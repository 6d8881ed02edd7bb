/*
 * Holds parallel static arrays. Each group titles array lists one subject's titles, and the
 * matching ResIds array gives the raw resource for the title at the same index, so both must keep
 * the same length and order. ListItemClickListener matches the two locked-title arrays against
 * these titles by exact string equality, and a matched title needs more points.
 */
package com.talbelix.middleschool;

/**
 * Titles and raw resource ids of the study materials, grouped by subject
 * (Chinese, English grammar, Math, Physics, Chemistry, Politics, History and
 * the English words list), plus the titles that need a higher user level.
 */
public class StudyMaterialIndex {

    /**
     * Twelve titles; titles 6 and 12 appear in level2LockedTitles.
     */
    public static final String[] groupOneTitles = {"1、常见单词拼音", "2、常见字形辨析", "3、常考俗语",
            "4、高频成语", "5、文言文背诵", "6、必背古诗词", "7、古诗鉴赏常见套话", "8、散文阅读技巧",
            "9、说明文阅读技巧", "10、现代文阅读技巧", "11、小说论文技巧", "12、阅读答题模式大全"};

    /**
     * Resource names follow one pattern: the letter before the underscore advances a, b, c… with
     * the index, and the suffix names the group. So index 11 of group one is l_a.
     */
    public static final int[] groupOneResIds = {R.raw.a_a,
            R.raw.b_a, R.raw.c_a, R.raw.d_a, R.raw.e_a, R.raw.f_a,
            R.raw.g_a, R.raw.h_a, R.raw.i_a, R.raw.j_a, R.raw.k_a,
            R.raw.l_a};

    /**
     * Sixteen titles; the 10th is LV2-locked and the 16th LV3-locked, so these strings must stay
     * identical to the locked-list entries.
     */
    public static final String[] groupTwoTitles = {"1、动词", "2、连词", "3、介词",
            "4、数词", "5、冠词", "6、形容词副词", "7、代词", "8、名词", "9、中考必知八种时态",
            "10、中考八种时态相互转换", "11、中考介词短语", "12、重点短语词组归纳", "13、常见句型词组",
            "14、重点短语快速复习", "15、重点句型大回放", "16、中考作文模板"};

    /**
     * Sixteen entries, a_b through p_b, one per groupTwoTitles entry.
     */
    public static final int[] groupTwoResIds = {R.raw.a_b, R.raw.b_b, R.raw.c_b,
            R.raw.d_b, R.raw.e_b, R.raw.f_b, R.raw.g_b, R.raw.h_b, R.raw.i_b, R.raw.j_b,
            R.raw.k_b, R.raw.l_b, R.raw.m_b, R.raw.n_b, R.raw.o_b, R.raw.p_b};

    /**
     * Six titles; the sixth is LV2-locked.
     */
    public static final String[] groupThreeTitles = {"初中数学公式大全（一）", "初中数学公式大全（二）",
            "初中数学公式大全（三）", "初中数学公式大全（四）", "初中数学公式大全（五）", "初中数学公式大全（六）"};

    public static final int[] groupThreeResIds = {R.raw.a_c, R.raw.b_c,
            R.raw.c_c, R.raw.d_c, R.raw.e_c, R.raw.f_c};

    /**
     * Eighteen titles; indexes 3, 4 and 13 are LV2-locked.
     */
    public static final String[] groupFourTitles = {"第一章声现象知识归纳", "第二章物态变化知识归纳",
            "第三章光现象知识归纳", "第四章光的折射知识归纳", "第五章物体的运动", "第六章物质的物理属性知识归纳",
            "第七章从粒子到宇宙", "第八章力知识归纳", "第九章压强和浮力知识归纳", "第十章力和运动知识归纳", "第十一章简单机械和功知识归纳",
            "第十二章机械能和内能知识归纳", "第十三章电路初探知识归纳", "第十四章欧姆定律知识归纳", "第十五章电功和电热知识归纳",
            "第十六章电转换磁知识归纳", "第十七章电磁波与现代通信知识归纳", "第十八章能源与可持续发展知识归纳"};

    /**
     * Eighteen entries, a_d through r_d, the longest group.
     */
    public static final int[] groupFourResIds = {R.raw.a_d, R.raw.b_d,
            R.raw.c_d, R.raw.d_d, R.raw.e_d, R.raw.f_d, R.raw.g_d, R.raw.h_d,
            R.raw.i_d, R.raw.j_d, R.raw.k_d, R.raw.l_d, R.raw.m_d, R.raw.n_d,
            R.raw.o_d, R.raw.p_d, R.raw.q_d, R.raw.r_d};

    /**
     * Nine titles; index 4 is LV3-locked and index 5 is LV2-locked, and the match only works while
     * the trailing space in index 5 stays in both arrays.
     */
    public static final String[] groupFiveTitles = {"1、走进化学世界",
            "2、我们周围的空气", "3、自然届的水", "4、物质构成的奥秘", "5、化学方程式", "6、碳和碳的氧化物 ",
            "7、燃烧及其利用", "8、金属", "9、溶液"};

    /**
     * Nine entries, a_e through i_e.
     */
    public static final int[] groupFiveResIds = {R.raw.a_e, R.raw.b_e,
            R.raw.c_e, R.raw.d_e, R.raw.e_e, R.raw.f_e, R.raw.g_e, R.raw.h_e,
            R.raw.i_e};

    /**
     * Eight titles; the last is LV3-locked.
     */
    public static final String[] groupSixTitles = {"1、第一部分国情常识", "2、第二部分法律常识",
            "3、中考热点之改革开放", "4、中考热点之构建社会主义和谐社会", "5、中考热点之构建新农村",
            "6、中考热点之以为文本关注民生", "7、中考热点之节约环保", "8、热点问答题回答方法"};

    public static final int[] groupSixResIds = {R.raw.a_f, R.raw.b_f,
            R.raw.c_f, R.raw.d_f, R.raw.e_f, R.raw.f_f, R.raw.g_f, R.raw.h_f};

    /**
     * Six titles; the last two are LV2-locked.
     */
    public static final String[] groupSevenTitles = {"1、中国古代史考点（一）",
            "2、中国古代史考点（二）", "3、中国近代史考点（一）", "4、中国近代史考点（二）",
            "5、世界历史考点（一）", "6、世界历史考点（二）"};

    public static final int[] groupSevenResIds = {
            R.raw.a_g,
            R.raw.b_g,
            R.raw.c_g,
            R.raw.d_g, R.raw.e_g, R.raw.f_g};

    /**
     * Eight titles; the last is also in level3LockedTitles.
     */
    public static final String[] groupEightTitles = {"1、中考重点高频单词A",
            "2、中考重点高频单词BC", "3、中考重点高频单词DE", "4、中考重点高频单词FGHIJK",
            "5、中考重点高频单词LMNO", "6、中考重点高频单词PQR", "7、中考重点高频单词ST",
            "8、中考重点高频单词UVWXYZ"};

    /**
     * Eight entries, a_h through h_h, matching groupEightTitles index for index.
     */
    public static final int[] groupEightResIds = {R.raw.a_h,
            R.raw.b_h, R.raw.c_h, R.raw.d_h, R.raw.e_h, R.raw.f_h, R.raw.g_h,
            R.raw.h_h};

    // LV2 needed titles - materials need user to be level 2
    public static final String[] level2LockedTitles = {"6、必背古诗词", "12、阅读答题模式大全",
            "初中数学公式大全（六）", "10、中考八种时态相互转换", "第十四章欧姆定律知识归纳", "第四章光的折射知识归纳",
            "第五章物体的运动", "6、碳和碳的氧化物 ", "5、世界历史考点（一）", "6、世界历史考点（二）"};

    // LV3 needed titles - need level 3
    public static final String[] level3LockedTitles = {"16、中考作文模板", "8、中考重点高频单词UVWXYZ",
            "5、化学方程式", "8、热点问答题回答方法"};
}
