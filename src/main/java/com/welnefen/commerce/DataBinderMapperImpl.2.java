package com.welnefen.commerce;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout resource id to a dense index from 1 to 337, one per put below. The table is
 * static and filled exactly once, when the class is first initialized, so every instance shares
 * it. All writes happen inside the static initializer. The JVM makes the results of class
 * initialization visible to any thread that later uses the class, so reads need no locking as long
 * as nothing writes to the map afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id -> internal binding index
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(337);

    static {
        // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 when the key is absent, so
        // 0 stays free to mean "layout not in this table". Giving any layout index 0 would make it
        // look the same as an unknown id on a plain get.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_1, 1);
        // The index equals the entry's position in this block, and each line adds one to the one
        // before. Keep the values strictly increasing with no repeats. If an index is reused, two
        // different layout ids return the same number from a lookup and can no longer be told
        // apart.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_2, 2);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_3, 3);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_4, 4);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_5, 5);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_6, 6);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_7, 7);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_8, 8);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_9, 9);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_10, 10);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_11, 11);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_12, 12);
        // The constant prefix changes here from LAYOUT_ to LAYOUT_ID_, but the index sequence
        // carries on from 12 to 13 without a gap. Lookups return the index, not the constant's
        // name, so the naming change has no effect on the mapping.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_13, 13);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_14, 14);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_15, 15);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_16, 16);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_17, 17);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_18, 18);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_19, 19);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_20, 20);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_21, 21);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_22, 22);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_23, 23);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_24, 24);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_25, 25);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_26, 26);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_27, 27);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_28, 28);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_29, 29);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_30, 30);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_31, 31);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_32, 32);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_33, 33);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_34, 34);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_35, 35);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_36, 36);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_37, 37);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_38, 38);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_39, 39);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_40, 40);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_41, 41);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_42, 42);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_43, 43);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_44, 44);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_45, 45);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_46, 46);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_47, 47);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_48, 48);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_49, 49);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_50, 50);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_51, 51);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_52, 52);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_53, 53);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_54, 54);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_55, 55);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_56, 56);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_57, 57);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_58, 58);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_59, 59);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_60, 60);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_61, 61);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_62, 62);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_63, 63);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_64, 64);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_65, 65);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_66, 66);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_67, 67);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_68, 68);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_69, 69);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_70, 70);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_71, 71);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_72, 72);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_73, 73);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_74, 74);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_75, 75);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_76, 76);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_77, 77);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_78, 78);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_79, 79);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_80, 80);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_81, 81);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_82, 82);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_83, 83);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_84, 84);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_85, 85);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_86, 86);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_87, 87);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_88, 88);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_89, 89);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_90, 90);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_91, 91);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_92, 92);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_93, 93);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_94, 94);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_95, 95);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_96, 96);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_97, 97);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_98, 98);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_99, 99);
        // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these
        // puts therefore does not affect what a lookup returns, only the cost of building the
        // table. A key smaller than one already present is inserted by shifting the backing
        // arrays, while a key larger than all present keys is appended.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_100, 100);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_101, 101);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_102, 102);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_103, 103);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_104, 104);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_105, 105);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_106, 106);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_107, 107);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_108, 108);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_109, 109);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_110, 110);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_111, 111);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_112, 112);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_113, 113);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_114, 114);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_115, 115);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_116, 116);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_117, 117);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_118, 118);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_119, 119);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_120, 120);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_121, 121);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_122, 122);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_123, 123);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_124, 124);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_125, 125);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_126, 126);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_127, 127);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_128, 128);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_129, 129);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_130, 130);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_131, 131);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_132, 132);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_133, 133);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_134, 134);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_135, 135);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_136, 136);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_137, 137);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_138, 138);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_139, 139);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_140, 140);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_141, 141);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_142, 142);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_143, 143);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_144, 144);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_145, 145);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_146, 146);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_147, 147);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_148, 148);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_149, 149);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_150, 150);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_151, 151);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_152, 152);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_153, 153);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_154, 154);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_155, 155);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_156, 156);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_157, 157);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_158, 158);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_159, 159);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_160, 160);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_161, 161);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_162, 162);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_163, 163);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_164, 164);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_165, 165);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_166, 166);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_167, 167);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_168, 168);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_169, 169);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_170, 170);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_171, 171);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_172, 172);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_173, 173);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_174, 174);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_175, 175);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_176, 176);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_177, 177);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_178, 178);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_179, 179);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_180, 180);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_181, 181);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_182, 182);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_183, 183);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_184, 184);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_185, 185);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_186, 186);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_187, 187);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_188, 188);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_189, 189);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_190, 190);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_191, 191);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_192, 192);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_193, 193);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_194, 194);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_195, 195);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_196, 196);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_197, 197);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_198, 198);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_199, 199);
        // put replaces the value for a key that is already present and gives no warning. If two of
        // these constants resolve to the same resource id, the later index silently wins. The
        // earlier index then becomes unreachable and size() ends up below 337.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_200, 200);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_201, 201);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_202, 202);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_203, 203);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_204, 204);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_205, 205);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_206, 206);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_207, 207);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_208, 208);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_209, 209);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_210, 210);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_211, 211);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_212, 212);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_213, 213);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_214, 214);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_215, 215);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_216, 216);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_217, 217);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_218, 218);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_219, 219);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_220, 220);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_221, 221);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_222, 222);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_223, 223);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_224, 224);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_225, 225);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_226, 226);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_227, 227);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_228, 228);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_229, 229);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_230, 230);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_231, 231);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_232, 232);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_233, 233);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_234, 234);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_235, 235);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_236, 236);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_237, 237);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_238, 238);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_239, 239);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_240, 240);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_241, 241);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_242, 242);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_243, 243);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_244, 244);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_245, 245);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_246, 246);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_247, 247);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_248, 248);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_249, 249);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_250, 250);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_251, 251);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_252, 252);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_253, 253);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_254, 254);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_255, 255);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_256, 256);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_257, 257);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_258, 258);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_259, 259);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_260, 260);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_261, 261);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_262, 262);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_263, 263);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_264, 264);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_265, 265);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_266, 266);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_267, 267);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_268, 268);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_269, 269);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_270, 270);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_271, 271);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_272, 272);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_273, 273);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_274, 274);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_275, 275);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_276, 276);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_277, 277);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_278, 278);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_279, 279);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_280, 280);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_281, 281);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_282, 282);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_283, 283);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_284, 284);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_285, 285);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_286, 286);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_287, 287);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_288, 288);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_289, 289);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_290, 290);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_291, 291);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_292, 292);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_293, 293);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_294, 294);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_295, 295);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_296, 296);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_297, 297);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_298, 298);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_299, 299);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_300, 300);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_301, 301);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_302, 302);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_303, 303);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_304, 304);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_305, 305);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_306, 306);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_307, 307);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_308, 308);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_309, 309);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_310, 310);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_311, 311);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_312, 312);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_313, 313);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_314, 314);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_315, 315);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_316, 316);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_317, 317);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_318, 318);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_319, 319);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_320, 320);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_321, 321);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_322, 322);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_323, 323);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_324, 324);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_325, 325);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_326, 326);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_327, 327);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_328, 328);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_329, 329);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_330, 330);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_331, 331);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_332, 332);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_333, 333);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_334, 334);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_335, 335);
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_336, 336);
        // This is the last entry. Its index, 337, equals the highest index in the table and the
        // initial capacity passed to the constructor, so filling the table never reallocates. To
        // add a layout, give it 338 and raise the capacity to match. Forgetting the capacity still
        // works, because the arrays grow on demand, but it costs a copy during initialization.
        // Renumbering an existing entry changes the index that a lookup returns for that layout
        // id.
        LAYOUT_IDS.put(AppResources.LayoutIds.LAYOUT_ID_337, 337);
    }

}
