/*
 * Holds two kinds of fixed integer tables: public int arrays and public int constants, with no
 * methods. The arrays are built in the class's static initializer the first time ResourceIds is
 * actively used. The scalar constants are constant variables, so Java copies their values into
 * each class that reads them when that class is compiled; reading one never triggers that
 * initialization, and a changed value reaches a reader only after the reader is recompiled. Array
 * entries fall in two numeric bands, around 16.8 million and around 2.13 billion. The scalar
 * constants range from 0 to 66, and many of them repeat under different names.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one; an instance carries no state because every member is static.
 */
public final class ResourceIds {
    /**
     * Has 29 entries, so valid indexes run from 0 to 28 and arrA[29] throws
     * ArrayIndexOutOfBoundsException. The final modifier fixes only the field's reference, not the
     * elements: any code can still assign arrA[i], and because one shared array object backs the
     * field, such a write is seen by every reader for the rest of the run.
     */
    public static final int[] arrA = {2130968640, 2130968647, 2130968648, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968892, 2130968909, 2130968910, 2130968941, 2130969054, 2130969061, 2130969067, 2130969068, 2130969072, 2130969089, 2130969111, 2130969233, 2130969358, 2130969406, 2130969413, 2130969414, 2130969526, 2130969530, 2130969658, 2130969672};
    /**
     * Starts with one lower-band value at index 0, followed by the three consecutive upper-band
     * values 2130969652 to 2130969654 at indexes 1 to 3.
     */
    public static final int[] arrAa = {16843074, 2130969652, 2130969653, 2130969654};
    public static final int[] arrAb = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Its first entry, 2130968661, is also the only entry of arrCb. The two fields are separate
     * array objects, so arrAb2 == arrCb is false and a write to an element of one leaves the other
     * unchanged.
     */
    public static final int[] arrAb2 = {2130968661, 2130968662};
    /**
     * Holds 22 entries, including all four upper-band values of arrCe, but at different positions.
     * For example, 2130969571 sits at index 20 here and at index 14 in arrCe, so an index that is
     * valid for one array does not pick the same value in the other.
     */
    public static final int[] arrAc = {16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968922, 2130968923, 2130968924, 2130968925, 2130968927, 2130968928, 2130968929, 2130968930, 2130968945, 2130968997, 2130969033, 2130969042, 2130969137, 2130969215, 2130969571, 2130969626};
    /**
     * Has 22 entries. Index 8 holds 2130968871, the one value absent from arrOd's run 2130968866
     * to 2130968876, and indexes 17 and 18 hold the pair that makes up arrJc.
     */
    public static final int[] arrAc2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968871, 2130968941, 2130969072, 2130969074, 2130969075, 2130969076, 2130969078, 2130969079, 2130969437, 2130969455, 2130969463, 2130969518, 2130969519, 2130969673};
    /**
     * Opens with two lower-band values, then runs through consecutive upper-band values from
     * 2130968578 to 2130968590. It moves straight to 2130968592, and 2130968591 appears in arrQc
     * instead. Likewise 2130968611 to 2130968613 are absent here, and those values turn up in
     * arrQc and arrPe.
     */
    public static final int[] arrAd = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968633, 2130968676, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968707, 2130968708, 2130968734, 2130968745, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968824, 2130968826, 2130968836, 2130968864, 2130968906, 2130968907, 2130968908, 2130968912, 2130968917, 2130968934, 2130968935, 2130968938, 2130968939, 2130968940, 2130969067, 2130969083, 2130969218, 2130969219, 2130969220, 2130969221, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969383, 2130969384, 2130969385, 2130969405, 2130969407, 2130969421, 2130969423, 2130969424, 2130969425, 2130969448, 2130969449, 2130969450, 2130969451, 2130969490, 2130969491, 2130969537, 2130969594, 2130969596, 2130969597, 2130969598, 2130969600, 2130969601, 2130969602, 2130969603, 2130969614, 2130969615, 2130969675, 2130969676, 2130969678, 2130969679, 2130969714, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969736, 2130969737};
    /**
     * Five values. The last two, 2130969376 and 2130969382, are also the fourth and seventh
     * entries of arrMb.
     */
    public static final int[] arrAd2 = {2130969053, 2130969110, 2130969295, 2130969376, 2130969382};
    public static final int[] arrAe = {2130968641, 2130968651, 2130968652, 2130968654, 2130968655, 2130968656, 2130969069, 2130969070, 2130969286, 2130969364, 2130969712, 2130969713};
    /**
     * Its first value, 16842754, is also index 0 of arrQc.
     */
    public static final int[] arrAe2 = {16842754, 16842994, 16843087};
    public static final int[] arrAf = {16843065, 2130969059, 2130969090, 2130969298, 2130969467, 2130969469, 2130969687, 2130969690, 2130969695};
    /**
     * Has 16 entries. The consecutive run 2130968983 to 2130968989 fills indexes 2 to 8, so for
     * those positions the value equals 2130968981 plus the index, for example index 5 gives
     * 2130968986.
     */
    public static final int[] arrAg = {2130968649, 2130968941, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969062, 2130969294, 2130969357, 2130969376, 2130969378, 2130969379, 2130969435};
    /**
     * Length one, so 0 is the only valid index. Its value, 16842931, is also at index 0 of arrBd,
     * arrUb and arrVa.
     */
    public static final int[] arrB = {16842931};
    public static final int[] arrBa = {16843072, 2130969105};
    /**
     * Has 17 entries, ending with the arrJc pair followed by 2130969471 and 2130969709.
     */
    public static final int[] arrBb = {16842766, 2130968649, 2130968650, 2130968675, 2130968941, 2130968955, 2130968990, 2130968991, 2130969060, 2130969071, 2130969288, 2130969412, 2130969437, 2130969455, 2130969463, 2130969471, 2130969709};
    public static final int[] arrBc = {2130968735, 2130969452, 2130969482};
    /**
     * Has 35 entries: four lower-band values, then upper-band values that include the eight
     * consecutive values 2130969114 to 2130969121. Values 2130969115, 2130969116 and 2130969128
     * from this array also appear in arrDc.
     */
    public static final int[] arrBd = {16842931, 16842964, 16842973, 16843039, 2130968678, 2130968913, 2130968914, 2130968932, 2130968941, 2130969053, 2130969102, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969125, 2130969128, 2130969129, 2130969293, 2130969455, 2130969463, 2130969521, 2130969522, 2130969523, 2130969524, 2130969682};
    /**
     * Has 26 entries. Indexes 0 to 21 hold consecutive values, so there value = 2130969539 +
     * index; index 21 gives 2130969560. The pattern ends at index 22, which holds 2130969562
     * rather than 2130969561, and 2130969563 is absent altogether.
     */
    public static final int[] arrBe = {2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969562, 2130969564, 2130969565, 2130969566};
    public static final int[] arrC = {16843071};
    /**
     * Has 22 entries. Indexes 0 to 2 are lower-band values and the rest are upper-band values,
     * ending with the arrJc pair at indexes 20 and 21. Inserting a value before index 13 would
     * shift every later entry, for example moving 2130969238 from index 13 to index 14.
     */
    public static final int[] arrCa = {16843039, 16843040, 16843840, 2130968649, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130969048, 2130969238, 2130969239, 2130969240, 2130969376, 2130969378, 2130969379, 2130969382, 2130969455, 2130969463};
    public static final int[] arrCb = {2130968661};
    /**
     * Has 10 entries, with one lower-band value first. The last three, 2130969738 to 2130969740,
     * are consecutive.
     */
    public static final int[] arrCc = {16843277, 2130968896, 2130968897, 2130968898, 2130968899, 2130969363, 2130969422, 2130969738, 2130969739, 2130969740};
    public static final int[] arrCd = {2130968774, 2130969567};
    /**
     * Has 16 entries. The first 12 are lower-band values; the four upper-band values at indexes 12
     * to 15 all also appear in arrAc.
     */
    public static final int[] arrCe = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969033, 2130969042, 2130969571, 2130969626};
    /**
     * Zero-length: arrD.length is 0, a for-each loop over it runs no iterations, and any indexed
     * read throws ArrayIndexOutOfBoundsException. The empty initializer creates its own object, so
     * arrD and arrY are different arrays even though both are empty.
     */
    public static final int[] arrD = {};
    public static final int[] arrDa = {2130968619};
    public static final int[] arrDb = {2130969122, 2130969216};
    /**
     * Has 10 entries. Its four lower-band values, 16843191 to 16843194, also fill indexes 1 to 4
     * of arrAc2.
     */
    public static final int[] arrDc = {16843191, 16843192, 16843193, 16843194, 2130969103, 2130969115, 2130969116, 2130969123, 2130969124, 2130969128};
    /**
     * Has 19 entries, including the consecutive run 2130969493 to 2130969497 at indexes 11 to 15
     * and a closing run 2130969683 to 2130969685.
     */
    public static final int[] arrDd = {2130968632, 2130968918, 2130968919, 2130968920, 2130969214, 2130969283, 2130969290, 2130969353, 2130969361, 2130969372, 2130969438, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969683, 2130969684, 2130969685};
    public static final int[] arrDe = {2130969621};
    /**
     * Six entries. Five of them also appear in arrA; only 2130968786, at index 2, does not.
     */
    public static final int[] arrE = {2130968640, 2130968647, 2130968786, 2130969054, 2130969530, 2130969672};
    public static final int[] arrEa = {2130969420, 2130969466};
    /**
     * Seven consecutive values, so value = 2130969034 + index for every index from 0 to 6. arrFb
     * holds the neighbours 2130969032 and 2130969041 to 2130969043 but none of these seven.
     */
    public static final int[] arrEb = {2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040};
    public static final int[] arrEc = {16843237, 2130968714, 2130968737, 2130968739, 2130968740, 2130968741, 2130968742, 2130969437, 2130969455, 2130969463, 2130969509, 2130969518, 2130969519};
    public static final int[] arrEd = {16843126, 16843465, 2130969373};
    /**
     * Opens with seven lower-band values. Its upper-band part begins with the 11 consecutive
     * values 2130968683 to 2130968693 at indexes 7 to 17, and it also carries the arrJc pair.
     */
    public static final int[] arrEe = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963, 2130968964, 2130968967, 2130969055, 2130969056, 2130969057, 2130969058, 2130969063, 2130969064, 2130969065, 2130969066, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969399, 2130969400, 2130969401, 2130969408, 2130969409, 2130969410, 2130969455, 2130969463, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969531, 2130969532, 2130969533};
    public static final int[] arrF = {2130968965, 2130969095};
    /**
     * Has 13 entries. Among 2130968855 to 2130968861 it holds only five values and leaves out
     * 2130968857 and 2130968860; arrPd holds all seven.
     */
    public static final int[] arrFa = {16843071, 16843072, 2130968711, 2130968712, 2130968713, 2130968715, 2130968716, 2130968717, 2130968855, 2130968856, 2130968858, 2130968859, 2130968861};
    public static final int[] arrFb = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969032, 2130969041, 2130969042, 2130969043, 2130969707};
    /**
     * Has 11 entries. Its first two values match the first two of arrPa, and both values of arrIc
     * appear here, at indexes 5 and 10.
     */
    public static final int[] arrFc = {16843015, 2130968700, 2130968702, 2130968704, 2130968705, 2130968709, 2130968729, 2130968744, 2130968956, 2130968962, 2130969710};
    public static final int[] arrFd = {2130969506};
    public static final int[] arrFe = {16842804, 2130968953, 2130968954};
    /**
     * Eight entries, with one lower-band value at index 0 and seven upper-band values after it.
     */
    public static final int[] arrG = {16842994, 2130968703, 2130968706, 2130969222, 2130969223, 2130969354, 2130969474, 2130969480};
    public static final int[] arrGa = {16843016, 2130968731, 2130968732, 2130968733};
    public static final int[] arrGb = {16843017, 16843264, 2130969045};
    public static final int[] arrGc = {2130969510, 2130969511};
    public static final int[] arrGd = {16842972, 16843551, 2130969182, 2130969348, 2130969719};
    /**
     * Has 30 entries. The six consecutive values 2130968849 to 2130968854 sit at indexes 5 to 10
     * here and at indexes 3 to 8 in arrA, so the same value has an index that differs by 2 between
     * the two arrays.
     */
    public static final int[] arrGe = {16842927, 16843072, 2130968701, 2130968787, 2130968788, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130969233, 2130969235, 2130969285, 2130969293, 2130969355, 2130969356, 2130969406, 2130969526, 2130969528, 2130969529, 2130969658, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969669, 2130969670};
    /**
     * Holds the same six values, in the same order, as arrVd. They are still two objects:
     * Arrays.equals(arrH, arrVd) is true, but arrH == arrVd is false.
     */
    public static final int[] arrH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Mixes seven lower-band values with upper-band ones. It ends with 2130969437 and the arrJc
     * pair, which are also found in arrEc, followed by three values of its own.
     */
    public static final int[] arrHa = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968737, 2130968738, 2130968742, 2130968743, 2130968746, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968761, 2130968762, 2130968763, 2130968765, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968955, 2130969060, 2130969073, 2130969077, 2130969437, 2130969455, 2130969463, 2130969471, 2130969616, 2130969631};
    /**
     * Three lower-band values. arrIb has the same first and last values but lacks the middle one,
     * 16842960.
     */
    public static final int[] arrHb = {16842755, 16842960, 16842961};
    public static final int[] arrHc = {2130968911, 2130968913, 2130968914, 2130968916, 2130969138};
    public static final int[] arrHd = {2130969269};
    public static final int[] arrHe = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968649};
    /**
     * 16843161, at index 1 here, is also the only entry of arrWd and index 0 of arrJ.
     */
    public static final int[] arrI = {16842960, 16843161};
    public static final int[] arrIa = {2130968736, 2130968757, 2130968758, 2130968759, 2130969452, 2130969481, 2130969482};
    public static final int[] arrIb = {16842755, 16842961};
    public static final int[] arrIc = {2130968709, 2130969710};
    public static final int[] arrId = {2130969299, 2130969711};
    /**
     * Has 12 entries, and all 12 appear in arrNb. Each sits one index later there, because arrNb
     * starts with 16843551, which this array lacks.
     */
    public static final int[] arrIe = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969698};
    public static final int[] arrJ = {16843161, 16843849, 16843850, 16843851};
    public static final int[] arrJa = {2130969091, 2130969093, 2130969094};
    /**
     * Twelve lower-band values only. arrKb's 16844052 is the value one above this array's last
     * entry, 16844051.
     */
    public static final int[] arrJb = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * This pair of values, at indexes 0 and 1, recurs next to each other in many arrays, among
     * them arrAc2, arrBb, arrBd, arrCa, arrEc, arrHa, arrPd and arrPe.
     */
    public static final int[] arrJc = {2130969455, 2130969463};
    public static final int[] arrJd = {2130969375, 2130969381};
    /**
     * Has 11 entries. Its value 2130969141 is also the second entry of arrWc.
     */
    public static final int[] arrJe = {16842960, 2130968639, 2130968842, 2130968843, 2130968936, 2130969141, 2130969345, 2130969391, 2130969500, 2130969699, 2130969701};
    public static final int[] arrK = {16842964, 16843919, 16844096, 2130968941, 2130968966, 2130969212, 2130969213, 2130969516};
    public static final int[] arrKa = {2130968775, 2130968778};
    public static final int[] arrKb = {16843173, 16844052};
    public static final int[] arrKc = {2130969640, 2130969641, 2130969642, 2130969691, 2130969692, 2130969693};
    /**
     * Has 12 entries. Index 0 holds 16842948, the single value of arrNe.
     */
    public static final int[] arrKd = {16842948, 16842987, 16842993, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130969142, 2130969436, 2130969488, 2130969499};
    public static final int[] arrKe = {2130968846, 2130969431, 2130969432, 2130969433, 2130969434};
    /**
     * Index 1 holds 2130969269, the only value of arrHd.
     */
    public static final int[] arrLa = {2130968776, 2130969269, 2130969453};
    public static final int[] arrLb = {2130968622, 2130968672, 2130968694, 2130968863, 2130968883, 2130969084, 2130969085, 2130969086, 2130969087, 2130969374, 2130969439, 2130969440, 2130969441, 2130969721};
    public static final int[] arrLc = {16843958, 16844159, 2130969215};
    public static final int[] arrLd = {2130969096};
    public static final int[] arrLe = {16842752, 16842970, 2130969377, 2130969380, 2130969636};
    /**
     * Has 24 entries, including the eight consecutive values 2130968968 to 2130968975 at indexes 4
     * to 11.
     */
    public static final int[] arrMa = {2130968790, 2130968791, 2130968792, 2130968862, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968982, 2130969044, 2130969289, 2130969443, 2130969445, 2130969517, 2130969658, 2130969660, 2130969661, 2130969668, 2130969671, 2130969674};
    /**
     * All seven values appear, adjacent and in the same order, at indexes 13 to 19 of arrCa. An
     * index i here therefore matches index i + 13 there; for example, index 2 holds 2130969240 in
     * both places.
     */
    public static final int[] arrMb = {2130969238, 2130969239, 2130969240, 2130969376, 2130969378, 2130969379, 2130969382};
    public static final int[] arrMc = {16842804, 16844159, 2130969215};
    public static final int[] arrMd = {2130968668};
    public static final int[] arrMe = {16842964, 2130968649, 2130968650};
    public static final int[] arrNa = {2130969146, 2130969147};
    /**
     * Has 19 entries: 16843551 at index 0, then all 12 values of arrIe mixed in order with six
     * further upper-band values.
     */
    public static final int[] arrNb = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968885, 2130969046, 2130969348, 2130969350, 2130969698, 2130969700, 2130969702};
    public static final int[] arrNc = {2130968777, 2130969131};
    public static final int[] arrNd = {16842970, 16843039, 16843296, 16843364, 2130968779, 2130968839, 2130968901, 2130969049, 2130969080, 2130969139, 2130969418, 2130969419, 2130969446, 2130969447, 2130969525, 2130969534, 2130969720};
    public static final int[] arrNe = {16842948};
    public static final int[] arrOa = {16843173, 16843551, 16844359, 2130968620, 2130969133};
    /**
     * Has 21 entries. The first 16 match arrQb exactly; the last five are 2130969723 to
     * 2130969727, while arrQb's last five are 2130969722 to 2130969726.
     */
    public static final int[] arrOb = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968885, 2130969046, 2130969348, 2130969350, 2130969700, 2130969702, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727};
    public static final int[] arrOc = {2130969234, 2130969236, 2130969357, 2130969527, 2130969659};
    /**
     * Has 10 entries: 2130968866 to 2130968870, then 2130968872 to 2130968876. From index 5 on,
     * the value is 2130968867 + index rather than 2130968866 + index; for example, index 5 holds
     * 2130968872.
     */
    public static final int[] arrOd = {2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876};
    public static final int[] arrOe = {16842960, 16842994, 16842995};
    /**
     * Four entries. The first two also start arrFc, and 2130968709 also appears in arrFc and
     * arrIc.
     */
    public static final int[] arrPa = {16843015, 2130968700, 2130968709, 2130968710};
    public static final int[] arrPb = {2130968885, 2130968921, 2130969046, 2130969130, 2130969350, 2130969391, 2130969393, 2130969394, 2130969395, 2130969396, 2130969483, 2130969700};
    public static final int[] arrPc = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Has 11 entries. Indexes 0 to 6 hold the full consecutive run 2130968855 to 2130968861, and
     * the arrJc pair follows at indexes 7 and 8.
     */
    public static final int[] arrPd = {2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130969455, 2130969463, 2130969518, 2130969519};
    public static final int[] arrPe = {16843039, 2130968612, 2130968625, 2130968646, 2130968649, 2130968650, 2130968941, 2130969284, 2130969455, 2130969463};
    /**
     * A long mix of lower- and upper-band values. Its run from 2130969148 holds every value up to
     * 2130969193 and then jumps to 2130969195, so 2130969194, which arrVa holds, is absent here.
     */
    public static final int[] arrQa = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968658, 2130968659, 2130968660, 2130968730, 2130968844, 2130968845, 2130968921, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969206, 2130969211, 2130969348, 2130969349, 2130969391, 2130969398, 2130969403, 2130969415, 2130969416, 2130969417, 2130969698, 2130969700, 2130969702, 2130969719};
    /**
     * Differs from arrOb only in its last five entries, which start one lower, at 2130969722.
     */
    public static final int[] arrQb = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968885, 2130969046, 2130969348, 2130969350, 2130969700, 2130969702, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726};
    /**
     * Has 23 entries. Among its lower-band values it holds 16843230 and 16843231 and then jumps to
     * 16843233, so 16843232, the last entry of arrPc, is absent.
     */
    public static final int[] arrQc = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968848, 2130969078, 2130969079, 2130969365, 2130969468, 2130969681};
    public static final int[] arrQd = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969051, 2130969052, 2130969134, 2130969135, 2130969638, 2130969639, 2130969643, 2130969644, 2130969645, 2130969649, 2130969650, 2130969651, 2130969655, 2130969687, 2130969688, 2130969689, 2130969694};
    /**
     * Shares long runs with arrQa but also holds 2130969207 between 2130969206 and 2130969211, a
     * value that arrQa, arrSb and arrTa lack.
     */
    public static final int[] arrRa = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968658, 2130968659, 2130968660, 2130968730, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968841, 2130968844, 2130968845, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969140, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969206, 2130969207, 2130969211};
    public static final int[] arrRb = {2130969046, 2130969350, 2130969351, 2130969352, 2130969366, 2130969368, 2130969369, 2130969704, 2130969705, 2130969706, 2130969716, 2130969717, 2130969718};
    public static final int[] arrRc = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969411, 2130969520};
    public static final int[] arrRd = {2130969485, 2130969486, 2130969487};
    public static final int[] arrSa = {2130968847, 2130969402};
    /**
     * Its consecutive run from 2130969148 jumps from 2130969181 to 2130969183, so 2130969182,
     * which arrQa and arrRa hold, is absent here.
     */
    public static final int[] arrSb = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968658, 2130968659, 2130968660, 2130968730, 2130968844, 2130968845, 2130969050, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969206, 2130969211, 2130969287, 2130969291, 2130969297, 2130969301};
    /**
     * Six consecutive values, so value = 2130969302 + index for indexes 0 to 5.
     */
    public static final int[] arrSc = {2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307};
    public static final int[] arrT = {2130969507, 2130969508, 2130969512, 2130969513};
    /**
     * Unlike arrQa, its run from 2130969148 leaves out 2130969166 and 2130969189. Every value
     * after each gap therefore sits at a lower index than its position in arrQa.
     */
    public static final int[] arrTa = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968623, 2130968624, 2130968658, 2130968659, 2130968660, 2130968730, 2130968840, 2130968844, 2130968845, 2130968905, 2130968921, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969050, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969206, 2130969211, 2130969348, 2130969349, 2130969391, 2130969398, 2130969403, 2130969417, 2130969700, 2130969702};
    public static final int[] arrTb = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968910, 2130968915, 2130969292, 2130969470};
    /**
     * Has 10 entries, all upper-band. Six of them, 2130968623, 2130968624, 2130968921, 2130969349,
     * 2130969391 and 2130969417, also appear in arrTa.
     */
    public static final int[] arrTc = {2130968623, 2130968624, 2130968921, 2130969347, 2130969349, 2130969391, 2130969415, 2130969416, 2130969417, 2130969700};
    public static final int[] arrTd = {16842930, 16843126, 16843131, 16843362, 2130969406};
    /**
     * Three consecutive values, 2130969208 to 2130969210. They fall in the gap between 2130969207
     * and 2130969211 in arrRa, so none of them appears there.
     */
    public static final int[] arrU = {2130969208, 2130969209, 2130969210};
    public static final int[] arrUa = {2130969132, 2130969515};
    public static final int[] arrUb = {16842931, 16842996, 16842997, 16843137};
    public static final int[] arrUc = {2130969367, 2130969370};
    public static final int[] arrUd = {16842960, 2130968846};
    /**
     * Besides its lower-band first entry, it holds 2130969194, 2130969204 and 2130969205, which
     * are exactly the values that arrQa, arrSb and arrTa leave out of their runs in that range.
     */
    public static final int[] arrVa = {16842931, 2130969143, 2130969144, 2130969145, 2130969194, 2130969204, 2130969205};
    public static final int[] arrVb = {2130969088, 2130969092};
    public static final int[] arrVc = {2130968627, 2130968884, 2130969140, 2130969308, 2130969348, 2130969472};
    /**
     * Its contents match arrH, but because it is a separate object, a write to one array's
     * elements does not show in the other.
     */
    public static final int[] arrVd = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Has 11 entries. Within 2130968886 to 2130968895 it lacks 2130968892, which is index 9 of
     * arrA.
     */
    public static final int[] arrWa = {2130968631, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130968893, 2130968894, 2130968895, 2130969296};
    public static final int[] arrWb = {16843436, 16843437};
    public static final int[] arrWc = {2130968900, 2130969141};
    public static final int[] arrWd = {16843161};
    public static final int[] arrXa = {2130968629, 2130968630, 2130968657, 2130968798, 2130968926, 2130969047, 2130969489, 2130969637};
    public static final int[] arrXb = {2130968642, 2130968643, 2130968644, 2130968645};
    public static final int[] arrXc = {2130969568, 2130969569, 2130969570};
    public static final int[] arrXd = {2130968902};
    /**
     * Zero-length, like arrD, so it has no valid index and its length is 0.
     */
    public static final int[] arrY = {};
    /**
     * Its only value, 2130968941, is also index 12 of arrA and appears in several other arrays,
     * such as arrAg, arrBb and arrZc.
     */
    public static final int[] arrYa = {2130968941};
    /**
     * Six consecutive values, 2130969241 to 2130969246.
     */
    public static final int[] arrYb = {2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246};
    public static final int[] arrYc = {16843093, 16843097, 16843173, 2130969237, 2130969455};
    /**
     * Has 14 entries: three lower-band values first, then 11 upper-band values.
     */
    public static final int[] arrYd = {16843044, 16843045, 16843074, 2130969473, 2130969492, 2130969535, 2130969536, 2130969538, 2130969646, 2130969647, 2130969648, 2130969686, 2130969696, 2130969697};
    public static final int[] arrZ = {16843033, 2130969498, 2130969656, 2130969657};
    public static final int[] arrZa = {2130968789, 2130968941, 2130968976, 2130969060, 2130969471, 2130969475};
    public static final int[] arrZb = {16843296, 16843916, 2130969476, 2130969477, 2130969478, 2130969479};
    /**
     * Has 14 entries. 2130969102, 2130969107, 2130969108, 2130969114 and 2130969128 also appear in
     * arrBd.
     */
    public static final int[] arrZc = {2130968649, 2130968941, 2130969101, 2130969102, 2130969107, 2130969108, 2130969112, 2130969113, 2130969114, 2130969126, 2130969127, 2130969128, 2130969136, 2130969293};
    /**
     * Single value 2130969710, which is also the last entry of arrFc and arrIc.
     */
    public static final int[] arrZd = {2130969710};
    /**
     * The scalar constants from here on are small ints from 0 to 66, and names do not map to
     * distinct values. The uppercase names ending in 0 count up by one from 17 here to 37 at idU0,
     * then jump to 39 at idV0.
     */
    public static final int idA0 = 17;
    /**
     * idA1 to idF1 count 17 to 22. Values with the same suffix restart lower down, at idH1 = 0.
     */
    public static final int idA1 = 18;
    /**
     * idA3 to idD3 are 6 to 9. The same suffix restarts at 0 with idF3, so idA3 and idL3 both hold
     * 6.
     */
    public static final int idA3 = 6;
    public static final int idA6 = 0;
    /**
     * The lowercase names ending in 7 run 24 to 49, from ida7 to idz7, and this uppercase series
     * continues that count from 50.
     */
    public static final int idA7 = 50;
    public static final int idB0 = 18;
    public static final int idB1 = 19;
    public static final int idB3 = 7;
    public static final int idB5 = 0;
    public static final int idB7 = 51;
    public static final int idC0 = 19;
    public static final int idC1 = 20;
    public static final int idC3 = 8;
    public static final int idC6 = 0;
    public static final int idC7 = 52;
    public static final int idD0 = 20;
    public static final int idD1 = 21;
    public static final int idD3 = 9;
    public static final int idD6 = 1;
    public static final int idD7 = 53;
    public static final int idE0 = 21;
    public static final int idE1 = 22;
    public static final int idE5 = 0;
    public static final int idE6 = 2;
    public static final int idE7 = 54;
    public static final int idF0 = 22;
    public static final int idF1 = 23;
    /**
     * Restarts the suffix-3 count at 0 and rises by one per letter up to idO3 = 9.
     */
    public static final int idF3 = 0;
    public static final int idF5 = 1;
    public static final int idF6 = 3;
    public static final int idF7 = 55;
    public static final int idG0 = 23;
    public static final int idG3 = 1;
    public static final int idG5 = 2;
    public static final int idG6 = 4;
    public static final int idG7 = 56;
    /**
     * idH1 = 0 and idI1 = 1 restart the suffix-1 count after idF1 = 22.
     */
    public static final int idH0 = 24;
    public static final int idH1 = 0;
    public static final int idH3 = 2;
    /**
     * idH4 to idZ4 rise by one per letter, from 0 here to 18 at idZ4.
     */
    public static final int idH4 = 0;
    public static final int idH5 = 3;
    public static final int idH6 = 5;
    /**
     * Jumps from idG7 = 56 to 59, so no name in this series holds 57 or 58.
     */
    public static final int idH7 = 59;
    public static final int idI0 = 25;
    public static final int idI1 = 1;
    public static final int idI3 = 3;
    public static final int idI4 = 1;
    public static final int idI5 = 4;
    public static final int idI6 = 6;
    public static final int idI7 = 60;
    /**
     * The single-letter uppercase names idJ to idZ count 0 to 16 in letter order.
     */
    public static final int idJ = 0;
    public static final int idJ0 = 26;
    public static final int idJ3 = 4;
    public static final int idJ4 = 2;
    public static final int idJ5 = 5;
    public static final int idJ6 = 7;
    public static final int idJ7 = 61;
    public static final int idK = 1;
    public static final int idK0 = 27;
    public static final int idK3 = 5;
    public static final int idK4 = 3;
    public static final int idK5 = 6;
    public static final int idK6 = 8;
    public static final int idK7 = 62;
    public static final int idL = 2;
    public static final int idL0 = 28;
    public static final int idL3 = 6;
    public static final int idL4 = 4;
    public static final int idL5 = 7;
    public static final int idL6 = 9;
    public static final int idL7 = 63;
    public static final int idM = 3;
    public static final int idM0 = 29;
    public static final int idM3 = 7;
    public static final int idM4 = 5;
    public static final int idM5 = 8;
    public static final int idM6 = 10;
    public static final int idM7 = 64;
    public static final int idN = 4;
    public static final int idN0 = 30;
    public static final int idN3 = 8;
    public static final int idN4 = 6;
    public static final int idN5 = 9;
    public static final int idN6 = 11;
    public static final int idN7 = 65;
    public static final int idO = 5;
    public static final int idO0 = 31;
    public static final int idO3 = 9;
    public static final int idO4 = 7;
    public static final int idO6 = 12;
    public static final int idO7 = 66;
    public static final int idP = 6;
    public static final int idP0 = 32;
    public static final int idP4 = 8;
    public static final int idP6 = 13;
    public static final int idQ = 7;
    public static final int idQ0 = 33;
    /**
     * idQ2 to idV2 count 0 to 5.
     */
    public static final int idQ2 = 0;
    public static final int idQ4 = 9;
    public static final int idQ6 = 14;
    /**
     * After idO7 = 66, the highest value here, the suffix-7 series has no idP7 and restarts at 0
     * with idQ7 to idS7.
     */
    public static final int idQ7 = 0;
    public static final int idR = 8;
    public static final int idR0 = 34;
    public static final int idR2 = 1;
    /**
     * idR3 to idZ3 count 0 to 9, skipping 5 between idV3 = 4 and idW3 = 6.
     */
    public static final int idR3 = 0;
    public static final int idR4 = 10;
    public static final int idR6 = 15;
    public static final int idR7 = 1;
    public static final int idS = 9;
    public static final int idS0 = 35;
    public static final int idS2 = 2;
    public static final int idS3 = 1;
    public static final int idS4 = 11;
    /**
     * idS5 to idZ5 count 0 to 7.
     */
    public static final int idS5 = 0;
    public static final int idS6 = 16;
    public static final int idS7 = 2;
    public static final int idT = 10;
    public static final int idT0 = 36;
    public static final int idT2 = 3;
    public static final int idT3 = 2;
    public static final int idT4 = 12;
    public static final int idT5 = 1;
    public static final int idT6 = 17;
    public static final int idU = 11;
    public static final int idU0 = 37;
    public static final int idU2 = 4;
    public static final int idU3 = 3;
    public static final int idU4 = 13;
    public static final int idU5 = 2;
    public static final int idU6 = 18;
    public static final int idV = 12;
    /**
     * 38 is skipped in the suffix-0 series, which goes from idU0 = 37 straight to 39.
     */
    public static final int idV0 = 39;
    public static final int idV2 = 5;
    public static final int idV3 = 4;
    public static final int idV4 = 14;
    public static final int idV5 = 3;
    public static final int idV6 = 19;
    public static final int idW = 13;
    public static final int idW0 = 40;
    public static final int idW1 = 0;
    public static final int idW3 = 6;
    public static final int idW4 = 15;
    public static final int idW5 = 4;
    public static final int idW6 = 20;
    public static final int idX = 14;
    public static final int idX0 = 41;
    public static final int idX1 = 1;
    public static final int idX2 = 0;
    public static final int idX3 = 7;
    public static final int idX4 = 16;
    public static final int idX5 = 5;
    public static final int idX6 = 21;
    public static final int idY = 15;
    public static final int idY2 = 1;
    public static final int idY3 = 8;
    public static final int idY4 = 17;
    public static final int idY5 = 6;
    public static final int idY6 = 22;
    public static final int idZ = 16;
    public static final int idZ1 = 0;
    public static final int idZ2 = 2;
    public static final int idZ3 = 9;
    public static final int idZ4 = 18;
    public static final int idZ5 = 7;
    public static final int idZ6 = 23;
    /**
     * Holds 17, the same as idA0. Because Java rejects duplicate case labels, a switch statement
     * cannot list both ida0 and idA0 as cases.
     */
    public static final int ida0 = 17;
    public static final int ida2 = 1;
    public static final int ida3 = 3;
    /**
     * ida4 = 10 does not continue from idZ4 = 18, and ide4, idh4, idl4 and idp4 each restart at 0.
     */
    public static final int ida4 = 10;
    /**
     * ida5 to idi5 count 19 to 27.
     */
    public static final int ida5 = 19;
    /**
     * ida6 = 8 and idb6 = 9 duplicate idu6 and idv6.
     */
    public static final int ida6 = 8;
    public static final int ida7 = 24;
    public static final int idb0 = 18;
    /**
     * idb1 = 0, idc1 = 1 and ide1 to idg1 = 0 to 2 form short restarting runs.
     */
    public static final int idb1 = 0;
    public static final int idb2 = 2;
    public static final int idb3 = 4;
    public static final int idb5 = 20;
    public static final int idb6 = 9;
    public static final int idb7 = 25;
    public static final int idc0 = 19;
    public static final int idc1 = 1;
    public static final int idc2 = 3;
    public static final int idc3 = 5;
    public static final int idc5 = 21;
    public static final int idc7 = 26;
    public static final int idd0 = 20;
    public static final int idd2 = 4;
    public static final int idd3 = 6;
    public static final int idd5 = 22;
    public static final int idd7 = 27;
    public static final int ide1 = 0;
    public static final int ide2 = 5;
    public static final int ide3 = 7;
    public static final int ide4 = 0;
    public static final int ide5 = 23;
    public static final int ide7 = 28;
    public static final int idf1 = 1;
    public static final int idf2 = 6;
    public static final int idf3 = 8;
    public static final int idf4 = 1;
    public static final int idf5 = 24;
    public static final int idf7 = 29;
    public static final int idg1 = 2;
    public static final int idg2 = 7;
    public static final int idg3 = 9;
    public static final int idg5 = 25;
    public static final int idg7 = 30;
    public static final int idh2 = 8;
    public static final int idh3 = 10;
    public static final int idh4 = 0;
    public static final int idh5 = 26;
    public static final int idh7 = 31;
    /**
     * idi1 = 0; idj1 to idz1 then count 1 to 17, so idz1 repeats idA1.
     */
    public static final int idi1 = 0;
    public static final int idi2 = 9;
    public static final int idi3 = 11;
    public static final int idi4 = 1;
    public static final int idi5 = 27;
    public static final int idi7 = 32;
    /**
     * idj0 to idz0 count 0 to 16, overlapping ida0 to idd0 at 17 to 20 only in series, not in
     * values.
     */
    public static final int idj0 = 0;
    public static final int idj1 = 1;
    public static final int idj2 = 10;
    public static final int idj3 = 12;
    /**
     * Jumps from idi5 = 27 to 30, so no lowercase suffix-5 name holds 28 or 29.
     */
    public static final int idj5 = 30;
    public static final int idj7 = 33;
    public static final int idk0 = 1;
    public static final int idk1 = 2;
    public static final int idk2 = 11;
    public static final int idk3 = 13;
    public static final int idk5 = 31;
    public static final int idk7 = 34;
    /**
     * idl to ids count 0 to 7 in letter order.
     */
    public static final int idl = 0;
    public static final int idl0 = 2;
    public static final int idl1 = 3;
    public static final int idl2 = 12;
    public static final int idl3 = 14;
    public static final int idl4 = 0;
    public static final int idl5 = 32;
    public static final int idl7 = 35;
    public static final int idm = 1;
    public static final int idm0 = 3;
    public static final int idm1 = 4;
    /**
     * idm2 jumps from idl2 = 12 to 15, and idm3 holds the same 15.
     */
    public static final int idm2 = 15;
    public static final int idm3 = 15;
    public static final int idm4 = 1;
    public static final int idm5 = 33;
    public static final int idm6 = 0;
    public static final int idm7 = 36;
    public static final int idn = 2;
    public static final int idn0 = 4;
    public static final int idn1 = 5;
    public static final int idn2 = 16;
    public static final int idn3 = 16;
    public static final int idn4 = 2;
    public static final int idn5 = 34;
    public static final int idn6 = 1;
    public static final int idn7 = 37;
    public static final int ido = 3;
    public static final int ido0 = 5;
    public static final int ido1 = 6;
    /**
     * ido3 jumps from idn3 = 16 to 19; idp3 = 20 and idq3 = 21 follow.
     */
    public static final int ido3 = 19;
    public static final int ido6 = 2;
    public static final int ido7 = 38;
    public static final int idp = 4;
    public static final int idp0 = 6;
    public static final int idp1 = 7;
    public static final int idp2 = 0;
    public static final int idp3 = 20;
    public static final int idp4 = 0;
    public static final int idp6 = 3;
    public static final int idp7 = 39;
    public static final int idq = 5;
    public static final int idq0 = 7;
    public static final int idq1 = 8;
    public static final int idq3 = 21;
    public static final int idq4 = 1;
    public static final int idq6 = 4;
    public static final int idq7 = 40;
    public static final int idr = 6;
    public static final int idr0 = 8;
    public static final int idr1 = 9;
    public static final int idr4 = 2;
    public static final int idr6 = 5;
    public static final int idr7 = 41;
    public static final int ids = 7;
    public static final int ids0 = 9;
    public static final int ids1 = 10;
    public static final int ids3 = 0;
    public static final int ids6 = 6;
    public static final int ids7 = 42;
    public static final int idt0 = 10;
    public static final int idt1 = 11;
    public static final int idt3 = 1;
    public static final int idt6 = 7;
    public static final int idt7 = 43;
    public static final int idu0 = 11;
    public static final int idu1 = 12;
    public static final int idu2 = 0;
    public static final int idu3 = 2;
    public static final int idu5 = 0;
    public static final int idu6 = 8;
    public static final int idu7 = 44;
    /**
     * idv, idw and idx count 0 to 2, matching idl, idm and idn.
     */
    public static final int idv = 0;
    public static final int idv0 = 12;
    public static final int idv1 = 13;
    public static final int idv2 = 1;
    public static final int idv6 = 9;
    public static final int idv7 = 45;
    public static final int idw = 1;
    public static final int idw0 = 13;
    public static final int idw1 = 14;
    public static final int idw2 = 2;
    public static final int idw3 = 1;
    public static final int idw6 = 10;
    public static final int idw7 = 46;
    public static final int idx = 2;
    public static final int idx0 = 14;
    public static final int idx1 = 15;
    public static final int idx3 = 2;
    /**
     * idx6 jumps from idw6 = 10 to 12, and idy6 = 14 jumps again, so no lowercase suffix-6 name
     * holds 11 or 13.
     */
    public static final int idx6 = 12;
    public static final int idx7 = 47;
    public static final int idy0 = 15;
    public static final int idy1 = 16;
    public static final int idy3 = 3;
    public static final int idy6 = 14;
    public static final int idy7 = 48;
    public static final int idz0 = 16;
    public static final int idz1 = 17;
    public static final int idz3 = 4;
    public static final int idz5 = 0;
    /**
     * At 49, the last of the lowercase suffix-7 series, one below idA7 = 50.
     */
    public static final int idz7 = 49;
}
