/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * turns tag strings and numeric property ids back into layout ids and property names. A lookup
 * goes from an R.layout id through LAYOUT_IDS to an internal id from 1 to 269. getDataBinder then
 * splits that range into six blocks of up to fifty and hands the id and the root view's tag to one
 * createBindingsGroup method. That method checks the tag against the one string expected for the
 * layout before it constructs the binding. getLayoutId runs the other way, from a tag string to an
 * R.layout id through LayoutTags. convertBrIdToString reads PropertyNames, and collectDependencies
 * supplies two further mappers.
 */
package com.albevik;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.albevik.databinding.ActivityAccountManageBindingImpl;
import com.albevik.databinding.ActivityAccountlistBindingImpl;
import com.albevik.databinding.ActivityAddAddressBindingImpl;
import com.albevik.databinding.ActivityAddAddressPlayshowBindingImpl;
import com.albevik.databinding.ActivityAddOneSpecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any two instances behave the
 * same and the public methods can be called in any order. Only getDataBinder, getLayoutId and
 * convertBrIdToString read the tables; the private createBindingsGroup methods are reached only
 * through the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 269 with no gaps, but the declarations are not in numeric order;
   * only the values matter, since LAYOUT_IDS and the switch cases use these constants by name.
   * This block of 27 to 52 straddles a dispatch boundary: (50 - 1) / 50 = 0 keeps 27 to 50 in
   * createBindingsGroup1, while (51 - 1) / 50 = 1 sends 51 and 52 to createBindingsGroup2.
   */
  private static final int LAYOUT_27 = 27;

  private static final int LAYOUT_28 = 28;

  private static final int LAYOUT_29 = 29;

  private static final int LAYOUT_30 = 30;

  private static final int LAYOUT_31 = 31;

  private static final int LAYOUT_32 = 32;

  private static final int LAYOUT_33 = 33;

  private static final int LAYOUT_34 = 34;

  private static final int LAYOUT_35 = 35;

  private static final int LAYOUT_36 = 36;

  private static final int LAYOUT_37 = 37;

  private static final int LAYOUT_38 = 38;

  private static final int LAYOUT_39 = 39;

  private static final int LAYOUT_40 = 40;

  private static final int LAYOUT_41 = 41;

  private static final int LAYOUT_42 = 42;

  private static final int LAYOUT_43 = 43;

  private static final int LAYOUT_44 = 44;

  private static final int LAYOUT_45 = 45;

  private static final int LAYOUT_46 = 46;

  private static final int LAYOUT_47 = 47;

  private static final int LAYOUT_48 = 48;

  private static final int LAYOUT_49 = 49;

  private static final int LAYOUT_50 = 50;

  private static final int LAYOUT_51 = 51;

  private static final int LAYOUT_52 = 52;

  /**
   * Zero is never an internal id. SparseIntArray.get answers 0 for a missing key, so
   * getDataBinder's greater-than-zero test only works while every real id is at least 1. With id
   * 1, (1 - 1) / 50 = 0 selects createBindingsGroup1.
   */
  private static final int LAYOUT_1 = 1;

  /**
   * The block from 79 to 104 spans two groups: (100 - 1) / 50 = 1 keeps 79 to 100 in
   * createBindingsGroup2, and (101 - 1) / 50 = 2 moves 101 to 104 into createBindingsGroup3.
   */
  private static final int LAYOUT_79 = 79;

  private static final int LAYOUT_80 = 80;

  private static final int LAYOUT_81 = 81;

  private static final int LAYOUT_82 = 82;

  private static final int LAYOUT_83 = 83;

  private static final int LAYOUT_84 = 84;

  private static final int LAYOUT_85 = 85;

  private static final int LAYOUT_86 = 86;

  private static final int LAYOUT_87 = 87;

  private static final int LAYOUT_88 = 88;

  private static final int LAYOUT_89 = 89;

  private static final int LAYOUT_90 = 90;

  private static final int LAYOUT_91 = 91;

  private static final int LAYOUT_92 = 92;

  private static final int LAYOUT_93 = 93;

  private static final int LAYOUT_94 = 94;

  private static final int LAYOUT_95 = 95;

  private static final int LAYOUT_96 = 96;

  private static final int LAYOUT_97 = 97;

  private static final int LAYOUT_98 = 98;

  private static final int LAYOUT_99 = 99;

  private static final int LAYOUT_100 = 100;

  private static final int LAYOUT_101 = 101;

  private static final int LAYOUT_102 = 102;

  private static final int LAYOUT_103 = 103;

  private static final int LAYOUT_104 = 104;

  /**
   * All of 53 to 78 give 1 under (id - 1) / 50, for example (53 - 1) / 50 = 1 and (78 - 1) / 50 =
   * 1, so every case for this block sits in createBindingsGroup2.
   */
  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_55 = 55;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_57 = 57;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_60 = 60;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_63 = 63;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_66 = 66;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_69 = 69;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_75 = 75;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_78 = 78;

  /**
   * Id 2 gives (2 - 1) / 50 = 0 and is handled in createBindingsGroup1, like every single-digit id
   * declared between the larger blocks.
   */
  private static final int LAYOUT_2 = 2;

  /**
   * The block from 131 to 156 crosses from createBindingsGroup3 into createBindingsGroup4: (150 -
   * 1) / 50 = 2 but (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_131 = 131;

  private static final int LAYOUT_132 = 132;

  private static final int LAYOUT_133 = 133;

  private static final int LAYOUT_134 = 134;

  private static final int LAYOUT_135 = 135;

  private static final int LAYOUT_136 = 136;

  private static final int LAYOUT_137 = 137;

  private static final int LAYOUT_138 = 138;

  private static final int LAYOUT_139 = 139;

  private static final int LAYOUT_140 = 140;

  private static final int LAYOUT_141 = 141;

  private static final int LAYOUT_142 = 142;

  private static final int LAYOUT_143 = 143;

  private static final int LAYOUT_144 = 144;

  private static final int LAYOUT_145 = 145;

  private static final int LAYOUT_146 = 146;

  private static final int LAYOUT_147 = 147;

  private static final int LAYOUT_148 = 148;

  private static final int LAYOUT_149 = 149;

  private static final int LAYOUT_150 = 150;

  private static final int LAYOUT_151 = 151;

  private static final int LAYOUT_152 = 152;

  private static final int LAYOUT_153 = 153;

  private static final int LAYOUT_154 = 154;

  private static final int LAYOUT_155 = 155;

  private static final int LAYOUT_156 = 156;

  /**
   * Every id from 105 to 130 gives 2 under (id - 1) / 50, so all of this block is handled by
   * createBindingsGroup3.
   */
  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_107 = 107;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_110 = 110;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_113 = 113;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_116 = 116;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_119 = 119;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_122 = 122;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_125 = 125;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_130 = 130;

  /**
   * Id 3 yields (3 - 1) / 50 = 0, so its case is in createBindingsGroup1.
   */
  private static final int LAYOUT_3 = 3;

  /**
   * The block from 183 to 208 crosses a boundary: (200 - 1) / 50 = 3 keeps 183 to 200 in
   * createBindingsGroup4, and (201 - 1) / 50 = 4 sends 201 to 208 to createBindingsGroup5.
   */
  private static final int LAYOUT_183 = 183;

  private static final int LAYOUT_184 = 184;

  private static final int LAYOUT_185 = 185;

  private static final int LAYOUT_186 = 186;

  private static final int LAYOUT_187 = 187;

  private static final int LAYOUT_188 = 188;

  private static final int LAYOUT_189 = 189;

  private static final int LAYOUT_190 = 190;

  private static final int LAYOUT_191 = 191;

  private static final int LAYOUT_192 = 192;

  private static final int LAYOUT_193 = 193;

  private static final int LAYOUT_194 = 194;

  private static final int LAYOUT_195 = 195;

  private static final int LAYOUT_196 = 196;

  private static final int LAYOUT_197 = 197;

  private static final int LAYOUT_198 = 198;

  private static final int LAYOUT_199 = 199;

  private static final int LAYOUT_200 = 200;

  private static final int LAYOUT_201 = 201;

  private static final int LAYOUT_202 = 202;

  private static final int LAYOUT_203 = 203;

  private static final int LAYOUT_204 = 204;

  private static final int LAYOUT_205 = 205;

  private static final int LAYOUT_206 = 206;

  private static final int LAYOUT_207 = 207;

  private static final int LAYOUT_208 = 208;

  /**
   * Ids 157 to 182 all give 3 under (id - 1) / 50, so the whole block belongs to
   * createBindingsGroup4.
   */
  private static final int LAYOUT_157 = 157;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_159 = 159;

  private static final int LAYOUT_160 = 160;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_163 = 163;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_166 = 166;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_169 = 169;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_172 = 172;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_175 = 175;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_178 = 178;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_181 = 181;

  private static final int LAYOUT_182 = 182;

  /**
   * Id 4 yields (4 - 1) / 50 = 0 and is handled by createBindingsGroup1.
   */
  private static final int LAYOUT_4 = 4;

  /**
   * The block from 235 to 260 splits at 250: (250 - 1) / 50 = 4 keeps 235 to 250 in
   * createBindingsGroup5, and (251 - 1) / 50 = 5 puts 251 to 260 in createBindingsGroup6.
   */
  private static final int LAYOUT_235 = 235;

  private static final int LAYOUT_236 = 236;

  private static final int LAYOUT_237 = 237;

  private static final int LAYOUT_238 = 238;

  private static final int LAYOUT_239 = 239;

  private static final int LAYOUT_240 = 240;

  private static final int LAYOUT_241 = 241;

  private static final int LAYOUT_242 = 242;

  private static final int LAYOUT_243 = 243;

  private static final int LAYOUT_244 = 244;

  private static final int LAYOUT_245 = 245;

  private static final int LAYOUT_246 = 246;

  private static final int LAYOUT_247 = 247;

  private static final int LAYOUT_248 = 248;

  private static final int LAYOUT_249 = 249;

  private static final int LAYOUT_250 = 250;

  private static final int LAYOUT_251 = 251;

  private static final int LAYOUT_252 = 252;

  private static final int LAYOUT_253 = 253;

  private static final int LAYOUT_254 = 254;

  private static final int LAYOUT_255 = 255;

  private static final int LAYOUT_256 = 256;

  private static final int LAYOUT_257 = 257;

  private static final int LAYOUT_258 = 258;

  private static final int LAYOUT_259 = 259;

  private static final int LAYOUT_260 = 260;

  /**
   * Ids 209 to 234 all give 4 under (id - 1) / 50, so this block is handled in
   * createBindingsGroup5.
   */
  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_210 = 210;

  private static final int LAYOUT_211 = 211;

  private static final int LAYOUT_212 = 212;

  private static final int LAYOUT_213 = 213;

  private static final int LAYOUT_214 = 214;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_216 = 216;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_219 = 219;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_222 = 222;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_225 = 225;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_228 = 228;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_231 = 231;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_233 = 233;

  private static final int LAYOUT_234 = 234;

  /**
   * Id 5 yields (5 - 1) / 50 = 0 and goes to createBindingsGroup1.
   */
  private static final int LAYOUT_5 = 5;

  /**
   * The last block, 261 to 269, gives 5 under (id - 1) / 50, since (261 - 1) / 50 = 5 and (269 -
   * 1) / 50 = 5, so it belongs to createBindingsGroup6, the only group with fewer than fifty
   * cases.
   */
  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_262 = 262;

  private static final int LAYOUT_263 = 263;

  private static final int LAYOUT_264 = 264;

  private static final int LAYOUT_265 = 265;

  private static final int LAYOUT_266 = 266;

  private static final int LAYOUT_267 = 267;

  private static final int LAYOUT_268 = 268;

  private static final int LAYOUT_269 = 269;

  /**
   * Ids 6 to 26 all give 0 under (id - 1) / 50, so together with 1 to 5 and 27 to 50 they fill
   * createBindingsGroup1.
   */
  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_10 = 10;

  private static final int LAYOUT_11 = 11;

  private static final int LAYOUT_12 = 12;

  private static final int LAYOUT_13 = 13;

  private static final int LAYOUT_14 = 14;

  private static final int LAYOUT_15 = 15;

  private static final int LAYOUT_16 = 16;

  private static final int LAYOUT_17 = 17;

  private static final int LAYOUT_18 = 18;

  private static final int LAYOUT_19 = 19;

  private static final int LAYOUT_20 = 20;

  private static final int LAYOUT_21 = 21;

  private static final int LAYOUT_22 = 22;

  private static final int LAYOUT_23 = 23;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_26 = 26;

  /**
   * Keys are R.layout ids and values are internal ids. The capacity of 269 equals the number of
   * puts in the static block below, so the array is sized for the whole table from the start.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup costs about
   * log2(269), roughly 8 to 9 comparisons, however far apart the resource id values lie.
   */
  private static final android.util.SparseIntArray LAYOUT_IDS = new android.util.SparseIntArray(269);

  static {
    // Each put pairs one layout resource with its internal id, and that id decides both the
    // createBindingsGroup method and the case within it. A new layout needs four matching pieces:
    // a constant, a put here, a case in the group that (id - 1) / 50 selects, and the same tag
    // string as a key in LayoutTags. A layout left out of this table makes getDataBinder return
    // null for it.
    LAYOUT_IDS.put(com.albevik.R.layout.acitivity_account_detail, LAYOUT_1);
    LAYOUT_IDS.put(com.albevik.R.layout.acitivity_knowledge, LAYOUT_2);
    LAYOUT_IDS.put(com.albevik.R.layout.acitivity_maijia_refundcenter, LAYOUT_3);
    LAYOUT_IDS.put(com.albevik.R.layout.acitivity_mine_collection, LAYOUT_4);
    LAYOUT_IDS.put(com.albevik.R.layout.acitivity_product_inout, LAYOUT_5);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_account_charge_select, LAYOUT_6);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_account_check, LAYOUT_7);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_account_manage, LAYOUT_8);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_accountlist, LAYOUT_9);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_add_address, LAYOUT_10);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_add_address_playshow, LAYOUT_11);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_add_one_spec, LAYOUT_12);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_add_spec, LAYOUT_13);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_addressmanger, LAYOUT_14);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_allcoupon, LAYOUT_15);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_apply_for_refund, LAYOUT_16);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_charge, LAYOUT_17);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_charge_result, LAYOUT_18);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_charge_selecet, LAYOUT_19);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_chat_order, LAYOUT_20);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_commit_center, LAYOUT_21);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_commodity_inventory, LAYOUT_22);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_data_test, LAYOUT_23);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_discounts_active, LAYOUT_24);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_draw_money, LAYOUT_25);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_group_order_detail, LAYOUT_26);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_groupresult, LAYOUT_27);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_knowledgedetial, LAYOUT_28);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_logistics_look, LAYOUT_29);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_logistics_look_playshow, LAYOUT_30);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_main, LAYOUT_31);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_message_center, LAYOUT_32);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_mine_goods_shelf, LAYOUT_33);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_mine_shop, LAYOUT_34);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_loging_pwd, LAYOUT_35);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_nick_name, LAYOUT_36);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_store_address, LAYOUT_37);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_store_info, LAYOUT_38);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_store_introduce, LAYOUT_39);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_modify_store_name, LAYOUT_40);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_motifypassword_phone, LAYOUT_41);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_my_order, LAYOUT_42);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_my_refund, LAYOUT_43);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_needsenddetail, LAYOUT_44);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_notifycation, LAYOUT_45);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_order_detail, LAYOUT_46);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_order_pay, LAYOUT_47);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_order_result, LAYOUT_48);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_otherplayshow, LAYOUT_49);
    // This is the last id for createBindingsGroup1, since (50 - 1) / 50 = 0.
    LAYOUT_IDS.put(com.albevik.R.layout.activity_pay_selecet_result, LAYOUT_50);
    // From here on, (51 - 1) / 50 = 1 routes ids to createBindingsGroup2.
    LAYOUT_IDS.put(com.albevik.R.layout.activity_playdetail, LAYOUT_51);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_player_show, LAYOUT_52);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_player_show2, LAYOUT_53);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_playshowhostory, LAYOUT_54);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_productdetails, LAYOUT_55);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_productgroupdetails, LAYOUT_56);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_productlist, LAYOUT_57);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_publish_commit, LAYOUT_58);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_publish_composition, LAYOUT_59);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_publishrechtext, LAYOUT_60);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_real_name, LAYOUT_61);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_real_name2, LAYOUT_62);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_real_name_bind, LAYOUT_63);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_refund_handle, LAYOUT_64);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_reset_loging_pwd, LAYOUT_65);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_reset_tixianpassword, LAYOUT_66);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_sales_return, LAYOUT_67);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_search, LAYOUT_68);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_selectaddress, LAYOUT_69);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_selecttime, LAYOUT_70);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_set, LAYOUT_71);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_set_draw_money_pwd, LAYOUT_72);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_start_shop, LAYOUT_73);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_store_message, LAYOUT_74);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_storelist, LAYOUT_75);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_test_config, LAYOUT_76);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_uptracknumber, LAYOUT_77);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_user_login, LAYOUT_78);
    LAYOUT_IDS.put(com.albevik.R.layout.activity_user_register, LAYOUT_79);
    LAYOUT_IDS.put(com.albevik.R.layout.bottom_navigation_bar, LAYOUT_80);
    LAYOUT_IDS.put(com.albevik.R.layout.dialog_share_menu, LAYOUT_81);
    LAYOUT_IDS.put(com.albevik.R.layout.empty_view, LAYOUT_82);
    LAYOUT_IDS.put(com.albevik.R.layout.fr_productlist, LAYOUT_83);
    LAYOUT_IDS.put(com.albevik.R.layout.fr_storelist, LAYOUT_84);
    LAYOUT_IDS.put(com.albevik.R.layout.fragment_publish, LAYOUT_85);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_address_select, LAYOUT_86);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_bind_phone, LAYOUT_87);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_category, LAYOUT_88);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_filter, LAYOUT_89);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_group_buy_underway, LAYOUT_90);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_home, LAYOUT_91);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_maijia_refund, LAYOUT_92);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_main, LAYOUT_93);
    LAYOUT_IDS.put(com.albevik.R.layout.frg_shoppingcar, LAYOUT_94);
    LAYOUT_IDS.put(com.albevik.R.layout.group_buy, LAYOUT_95);
    LAYOUT_IDS.put(com.albevik.R.layout.group_buy_item, LAYOUT_96);
    LAYOUT_IDS.put(com.albevik.R.layout.group_buying, LAYOUT_97);
    LAYOUT_IDS.put(com.albevik.R.layout.group_orderpayheader, LAYOUT_98);
    LAYOUT_IDS.put(com.albevik.R.layout.header_address, LAYOUT_99);
    // This is the last id of the second block: (100 - 1) / 50 = 1.
    LAYOUT_IDS.put(com.albevik.R.layout.item_account_check, LAYOUT_100);
    // Here (101 - 1) / 50 = 2 starts createBindingsGroup3's range.
    LAYOUT_IDS.put(com.albevik.R.layout.item_account_content, LAYOUT_101);
    LAYOUT_IDS.put(com.albevik.R.layout.item_account_header, LAYOUT_102);
    LAYOUT_IDS.put(com.albevik.R.layout.item_accountdetail, LAYOUT_103);
    LAYOUT_IDS.put(com.albevik.R.layout.item_act_layout, LAYOUT_104);
    LAYOUT_IDS.put(com.albevik.R.layout.item_act_layout_red_package, LAYOUT_105);
    LAYOUT_IDS.put(com.albevik.R.layout.item_active_select_product, LAYOUT_106);
    LAYOUT_IDS.put(com.albevik.R.layout.item_activie_layout, LAYOUT_107);
    LAYOUT_IDS.put(com.albevik.R.layout.item_add_spec, LAYOUT_108);
    LAYOUT_IDS.put(com.albevik.R.layout.item_address, LAYOUT_109);
    LAYOUT_IDS.put(com.albevik.R.layout.item_apply_for_refund, LAYOUT_110);
    LAYOUT_IDS.put(com.albevik.R.layout.item_attention_user, LAYOUT_111);
    LAYOUT_IDS.put(com.albevik.R.layout.item_category_center, LAYOUT_112);
    LAYOUT_IDS.put(com.albevik.R.layout.item_chat_order, LAYOUT_113);
    LAYOUT_IDS.put(com.albevik.R.layout.item_collection_knowledge, LAYOUT_114);
    LAYOUT_IDS.put(com.albevik.R.layout.item_collection_news, LAYOUT_115);
    LAYOUT_IDS.put(com.albevik.R.layout.item_collection_product, LAYOUT_116);
    LAYOUT_IDS.put(com.albevik.R.layout.item_comment, LAYOUT_117);
    LAYOUT_IDS.put(com.albevik.R.layout.item_comment_playshow, LAYOUT_118);
    LAYOUT_IDS.put(com.albevik.R.layout.item_commit_bar, LAYOUT_119);
    LAYOUT_IDS.put(com.albevik.R.layout.item_commit_foot, LAYOUT_120);
    LAYOUT_IDS.put(com.albevik.R.layout.item_commit_goods, LAYOUT_121);
    LAYOUT_IDS.put(com.albevik.R.layout.item_commit_header, LAYOUT_122);
    LAYOUT_IDS.put(com.albevik.R.layout.item_commodity_inventory, LAYOUT_123);
    LAYOUT_IDS.put(com.albevik.R.layout.item_coupon, LAYOUT_124);
    LAYOUT_IDS.put(com.albevik.R.layout.item_current_active_product, LAYOUT_125);
    LAYOUT_IDS.put(com.albevik.R.layout.item_draw_prize, LAYOUT_126);
    LAYOUT_IDS.put(com.albevik.R.layout.item_entry_port, LAYOUT_127);
    LAYOUT_IDS.put(com.albevik.R.layout.item_fans, LAYOUT_128);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy, LAYOUT_129);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_auditing, LAYOUT_130);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_complete, LAYOUT_131);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_put_away, LAYOUT_132);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_repeal, LAYOUT_133);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_underway, LAYOUT_134);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_wait_goods, LAYOUT_135);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_buy_wait_pay, LAYOUT_136);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_order_foot, LAYOUT_137);
    LAYOUT_IDS.put(com.albevik.R.layout.item_group_wait_goods, LAYOUT_138);
    LAYOUT_IDS.put(com.albevik.R.layout.item_groupuser, LAYOUT_139);
    LAYOUT_IDS.put(com.albevik.R.layout.item_home_store, LAYOUT_140);
    LAYOUT_IDS.put(com.albevik.R.layout.item_home_store_title, LAYOUT_141);
    LAYOUT_IDS.put(com.albevik.R.layout.item_input_remark, LAYOUT_142);
    LAYOUT_IDS.put(com.albevik.R.layout.item_item_port, LAYOUT_143);
    LAYOUT_IDS.put(com.albevik.R.layout.item_knowledge, LAYOUT_144);
    LAYOUT_IDS.put(com.albevik.R.layout.item_loading, LAYOUT_145);
    LAYOUT_IDS.put(com.albevik.R.layout.item_more, LAYOUT_146);
    LAYOUT_IDS.put(com.albevik.R.layout.item_needsen_pic, LAYOUT_147);
    LAYOUT_IDS.put(com.albevik.R.layout.item_needsend_detail, LAYOUT_148);
    LAYOUT_IDS.put(com.albevik.R.layout.item_normal_product, LAYOUT_149);
    // The final entry for createBindingsGroup3, as (150 - 1) / 50 = 2.
    LAYOUT_IDS.put(com.albevik.R.layout.item_noticycation, LAYOUT_150);
    // With (151 - 1) / 50 = 3, createBindingsGroup4 handles this id and the forty-nine after it.
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_cancel, LAYOUT_151);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_cancel_more, LAYOUT_152);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_detail, LAYOUT_153);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_detail_head, LAYOUT_154);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_foot, LAYOUT_155);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_goods, LAYOUT_156);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_maijia, LAYOUT_157);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_maijia_simple, LAYOUT_158);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_more, LAYOUT_159);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_more_ok, LAYOUT_160);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_ok, LAYOUT_161);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_pay, LAYOUT_162);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_send_goods, LAYOUT_163);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_send_goods_more, LAYOUT_164);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_send_type, LAYOUT_165);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_wait_pay, LAYOUT_166);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_wait_pay_more, LAYOUT_167);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_wait_receive, LAYOUT_168);
    LAYOUT_IDS.put(com.albevik.R.layout.item_order_wait_receive_more, LAYOUT_169);
    LAYOUT_IDS.put(com.albevik.R.layout.item_orderpay2_store, LAYOUT_170);
    LAYOUT_IDS.put(com.albevik.R.layout.item_orderpay_store, LAYOUT_171);
    LAYOUT_IDS.put(com.albevik.R.layout.item_player_show, LAYOUT_172);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshow_commit, LAYOUT_173);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshow_commit_simple, LAYOUT_174);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshow_hostory, LAYOUT_175);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshow_other, LAYOUT_176);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshow_week, LAYOUT_177);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshowdetail_comment_header, LAYOUT_178);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshowdetail_header, LAYOUT_179);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshowdetail_img, LAYOUT_180);
    LAYOUT_IDS.put(com.albevik.R.layout.item_playshowdetail_text, LAYOUT_181);
    LAYOUT_IDS.put(com.albevik.R.layout.item_pop_spec, LAYOUT_182);
    LAYOUT_IDS.put(com.albevik.R.layout.item_praise, LAYOUT_183);
    LAYOUT_IDS.put(com.albevik.R.layout.item_praise_detail, LAYOUT_184);
    LAYOUT_IDS.put(com.albevik.R.layout.item_prize_empty, LAYOUT_185);
    LAYOUT_IDS.put(com.albevik.R.layout.item_product, LAYOUT_186);
    LAYOUT_IDS.put(com.albevik.R.layout.item_productinout_content, LAYOUT_187);
    LAYOUT_IDS.put(com.albevik.R.layout.item_productinout_header, LAYOUT_188);
    LAYOUT_IDS.put(com.albevik.R.layout.item_productrechtextshow, LAYOUT_189);
    LAYOUT_IDS.put(com.albevik.R.layout.item_put_away, LAYOUT_190);
    LAYOUT_IDS.put(com.albevik.R.layout.item_put_away_status, LAYOUT_191);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rank, LAYOUT_192);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rank_playshow, LAYOUT_193);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rech_text, LAYOUT_194);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rechimage, LAYOUT_195);
    LAYOUT_IDS.put(com.albevik.R.layout.item_recommed_product, LAYOUT_196);
    LAYOUT_IDS.put(com.albevik.R.layout.item_recomment_list, LAYOUT_197);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rect_img, LAYOUT_198);
    LAYOUT_IDS.put(com.albevik.R.layout.item_rect_text, LAYOUT_199);
    // The last id for createBindingsGroup4, since (200 - 1) / 50 = 3.
    LAYOUT_IDS.put(com.albevik.R.layout.item_refund_goods, LAYOUT_200);
    // Here (201 - 1) / 50 = 4 starts createBindingsGroup5's range.
    LAYOUT_IDS.put(com.albevik.R.layout.item_refund_pic, LAYOUT_201);
    LAYOUT_IDS.put(com.albevik.R.layout.item_reject, LAYOUT_202);
    LAYOUT_IDS.put(com.albevik.R.layout.item_reject_put_away, LAYOUT_203);
    LAYOUT_IDS.put(com.albevik.R.layout.item_select_address, LAYOUT_204);
    LAYOUT_IDS.put(com.albevik.R.layout.item_select_message_product, LAYOUT_205);
    LAYOUT_IDS.put(com.albevik.R.layout.item_select_product, LAYOUT_206);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sell_account_content, LAYOUT_207);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sell_account_header, LAYOUT_208);
    LAYOUT_IDS.put(com.albevik.R.layout.item_send_type, LAYOUT_209);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sendadress, LAYOUT_210);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sendlist_header, LAYOUT_211);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sendlist_tip, LAYOUT_212);
    LAYOUT_IDS.put(com.albevik.R.layout.item_shopcar_product, LAYOUT_213);
    LAYOUT_IDS.put(com.albevik.R.layout.item_shopcar_simple_product, LAYOUT_214);
    LAYOUT_IDS.put(com.albevik.R.layout.item_shopcar_store, LAYOUT_215);
    LAYOUT_IDS.put(com.albevik.R.layout.item_shopcar_whole_product, LAYOUT_216);
    LAYOUT_IDS.put(com.albevik.R.layout.item_sold_out, LAYOUT_217);
    LAYOUT_IDS.put(com.albevik.R.layout.item_space, LAYOUT_218);
    LAYOUT_IDS.put(com.albevik.R.layout.item_spec, LAYOUT_219);
    LAYOUT_IDS.put(com.albevik.R.layout.item_store, LAYOUT_220);
    LAYOUT_IDS.put(com.albevik.R.layout.item_store_hscroll, LAYOUT_221);
    LAYOUT_IDS.put(com.albevik.R.layout.item_store_info, LAYOUT_222);
    LAYOUT_IDS.put(com.albevik.R.layout.item_up_sendorder, LAYOUT_223);
    LAYOUT_IDS.put(com.albevik.R.layout.item_user_refund, LAYOUT_224);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_commit_bar, LAYOUT_225);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_groupset, LAYOUT_226);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_include_commitshow, LAYOUT_227);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_input_comment, LAYOUT_228);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_norml_loadstatus, LAYOUT_229);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_productdetail_header, LAYOUT_230);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_productnormal_bottom, LAYOUT_231);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_productpifa_bottom, LAYOUT_232);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_simplesell, LAYOUT_233);
    LAYOUT_IDS.put(com.albevik.R.layout.layout_wholesell, LAYOUT_234);
    LAYOUT_IDS.put(com.albevik.R.layout.left_menue, LAYOUT_235);
    LAYOUT_IDS.put(com.albevik.R.layout.list_accountdetail_layout, LAYOUT_236);
    LAYOUT_IDS.put(com.albevik.R.layout.list_mutileitem_layout, LAYOUT_237);
    LAYOUT_IDS.put(com.albevik.R.layout.list_sell_accountdetail_layout, LAYOUT_238);
    LAYOUT_IDS.put(com.albevik.R.layout.list_simpleitem_layout, LAYOUT_239);
    LAYOUT_IDS.put(com.albevik.R.layout.mine_fragment, LAYOUT_240);
    LAYOUT_IDS.put(com.albevik.R.layout.mine_prizelist_fragment, LAYOUT_241);
    LAYOUT_IDS.put(com.albevik.R.layout.normal_toolbar, LAYOUT_242);
    LAYOUT_IDS.put(com.albevik.R.layout.order_ok_fragment, LAYOUT_243);
    LAYOUT_IDS.put(com.albevik.R.layout.play_show_prize_layout, LAYOUT_244);
    LAYOUT_IDS.put(com.albevik.R.layout.player_show, LAYOUT_245);
    LAYOUT_IDS.put(com.albevik.R.layout.playshow_banner_wrap, LAYOUT_246);
    LAYOUT_IDS.put(com.albevik.R.layout.pop_goods_property, LAYOUT_247);
    LAYOUT_IDS.put(com.albevik.R.layout.pop_norml_goodspropies, LAYOUT_248);
    LAYOUT_IDS.put(com.albevik.R.layout.prize_list_fragment, LAYOUT_249);
    // The last id for createBindingsGroup5: (250 - 1) / 50 = 4.
    LAYOUT_IDS.put(com.albevik.R.layout.productdetail_tiltle_bar, LAYOUT_250);
    // Here (251 - 1) / 50 = 5, so this and the remaining eighteen ids go to createBindingsGroup6.
    LAYOUT_IDS.put(com.albevik.R.layout.productlist_mainlayout, LAYOUT_251);
    LAYOUT_IDS.put(com.albevik.R.layout.publish_typeselect_layout, LAYOUT_252);
    LAYOUT_IDS.put(com.albevik.R.layout.put_away_fragment, LAYOUT_253);
    LAYOUT_IDS.put(com.albevik.R.layout.rank_fragment, LAYOUT_254);
    LAYOUT_IDS.put(com.albevik.R.layout.rank_list_fragment, LAYOUT_255);
    LAYOUT_IDS.put(com.albevik.R.layout.rank_weight_layout, LAYOUT_256);
    LAYOUT_IDS.put(com.albevik.R.layout.reject_fragment, LAYOUT_257);
    LAYOUT_IDS.put(com.albevik.R.layout.search_layout, LAYOUT_258);
    LAYOUT_IDS.put(com.albevik.R.layout.select_active_productlist, LAYOUT_259);
    LAYOUT_IDS.put(com.albevik.R.layout.select_productlist, LAYOUT_260);
    LAYOUT_IDS.put(com.albevik.R.layout.shopcar_nodata, LAYOUT_261);
    LAYOUT_IDS.put(com.albevik.R.layout.show_active_productlist, LAYOUT_262);
    LAYOUT_IDS.put(com.albevik.R.layout.sold_out_fragment, LAYOUT_263);
    LAYOUT_IDS.put(com.albevik.R.layout.store_active_list, LAYOUT_264);
    LAYOUT_IDS.put(com.albevik.R.layout.title_layout, LAYOUT_265);
    LAYOUT_IDS.put(com.albevik.R.layout.top_title_group_buying, LAYOUT_266);
    LAYOUT_IDS.put(com.albevik.R.layout.top_title_layout, LAYOUT_267);
    LAYOUT_IDS.put(com.albevik.R.layout.under_review_fragment, LAYOUT_268);
    // The highest internal id; (269 - 1) / 50 = 5. An added id of 270 would still compute 5 and
    // belong in createBindingsGroup6. Id 301 would compute 6, which no case in getDataBinder
    // handles, so that layout would get null.
    LAYOUT_IDS.put(com.albevik.R.layout.viewpager_item_playshow, LAYOUT_269);
  }

  /**
   * Handles internal ids 1 to 50. Each case tests "expected".equals(tag), so a tag of any other
   * type simply fails the comparison rather than causing a ClassCastException. On a match the case
   * builds and returns the binding; otherwise it throws IllegalArgumentException. An id with no
   * case falls through to the null at the end.
   */
  private final ViewDataBinding createBindingsGroup1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (1 - 1) / 50 = 0 routes internal id 1 here; the tag is tested before the constructor runs,
      // so a wrong tag never creates a binding.
      case LAYOUT_1:
        {
          if (!"layout/acitivity_account_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for acitivity_account_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.AcitivityAccountDetailBindingImpl(bindingComponent, view);
        }
      // (2 - 1) / 50 = 0 routes internal id 2 here; the expected tag is also a key in LayoutTags,
      // mapping back to this same layout.
      case LAYOUT_2:
        {
          if (!"layout/acitivity_knowledge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for acitivity_knowledge is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.AcitivityKnowledgeBindingImpl(bindingComponent, view);
        }
      // (3 - 1) / 50 = 0 routes internal id 3 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_3:
        {
          if (!"layout/acitivity_maijia_refundcenter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for acitivity_maijia_refundcenter is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.AcitivityMaijiaRefundcenterBindingImpl(bindingComponent, view);
        }
      // (4 - 1) / 50 = 0 routes internal id 4 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_4:
        {
          if (!"layout/acitivity_mine_collection_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for acitivity_mine_collection is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.AcitivityMineCollectionBindingImpl(bindingComponent, view);
        }
      // (5 - 1) / 50 = 0 routes internal id 5 here; the binding is built from bindingComponent and
      // view exactly as passed in.
      case LAYOUT_5:
        {
          if (!"layout/acitivity_product_inout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for acitivity_product_inout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.AcitivityProductInoutBindingImpl(bindingComponent, view);
        }
      // (6 - 1) / 50 = 0 routes internal id 6 here; the result goes back to getDataBinder's caller
      // without further checks.
      case LAYOUT_6:
        {
          if (!"layout/activity_account_charge_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account_charge_select is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityAccountChargeSelectBindingImpl(bindingComponent, view);
        }
      // (7 - 1) / 50 = 0 routes internal id 7 here; the tag is tested before the constructor runs,
      // so a wrong tag never creates a binding.
      case LAYOUT_7:
        {
          if (!"layout/activity_account_check_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account_check is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityAccountCheckBindingImpl(bindingComponent, view);
        }
      // (8 - 1) / 50 = 0 routes internal id 8 here; this and the next four cases use binding
      // classes imported by simple name at the top of the file.
      case LAYOUT_8:
        {
          if (!"layout/activity_account_manage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
          }
          return new ActivityAccountManageBindingImpl(bindingComponent, view);
        }
      // (9 - 1) / 50 = 0 routes internal id 9 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_9:
        {
          if (!"layout/activity_accountlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_accountlist is invalid. Received: " + tag);
          }
          return new ActivityAccountlistBindingImpl(bindingComponent, view);
        }
      // (10 - 1) / 50 = 0 routes internal id 10 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_10:
        {
          if (!"layout/activity_add_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
          }
          return new ActivityAddAddressBindingImpl(bindingComponent, view);
        }
      // (11 - 1) / 50 = 0 routes internal id 11 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_11:
        {
          if (!"layout/activity_add_address_playshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_address_playshow is invalid. Received: " + tag);
          }
          return new ActivityAddAddressPlayshowBindingImpl(bindingComponent, view);
        }
      // (12 - 1) / 50 = 0 routes internal id 12 here; it is the last case whose binding class is
      // imported rather than written in full.
      case LAYOUT_12:
        {
          if (!"layout/activity_add_one_spec_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_one_spec is invalid. Received: " + tag);
          }
          return new ActivityAddOneSpecBindingImpl(bindingComponent, view);
        }
      // (13 - 1) / 50 = 0 routes internal id 13 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_13:
        {
          if (!"layout/activity_add_spec_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_add_spec is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityAddSpecBindingImpl(bindingComponent, view);
        }
      // (14 - 1) / 50 = 0 routes internal id 14 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_14:
        {
          if (!"layout/activity_addressmanger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_addressmanger is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityAddressmangerBindingImpl(bindingComponent, view);
        }
      // (15 - 1) / 50 = 0 routes internal id 15 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_15:
        {
          if (!"layout/activity_allcoupon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_allcoupon is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityAllcouponBindingImpl(bindingComponent, view);
        }
      // (16 - 1) / 50 = 0 routes internal id 16 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_16:
        {
          if (!"layout/activity_apply_for_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_apply_for_refund is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityApplyForRefundBindingImpl(bindingComponent, view);
        }
      // (17 - 1) / 50 = 0 routes internal id 17 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_17:
        {
          if (!"layout/activity_charge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityChargeBindingImpl(bindingComponent, view);
        }
      // (18 - 1) / 50 = 0 routes internal id 18 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_18:
        {
          if (!"layout/activity_charge_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_charge_result is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityChargeResultBindingImpl(bindingComponent, view);
        }
      // (19 - 1) / 50 = 0 routes internal id 19 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_19:
        {
          if (!"layout/activity_charge_selecet_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_charge_selecet is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityChargeSelecetBindingImpl(bindingComponent, view);
        }
      // (20 - 1) / 50 = 0 routes internal id 20 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_20:
        {
          if (!"layout/activity_chat_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_chat_order is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityChatOrderBindingImpl(bindingComponent, view);
        }
      // (21 - 1) / 50 = 0 routes internal id 21 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_21:
        {
          if (!"layout/activity_commit_center_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_commit_center is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityCommitCenterBindingImpl(bindingComponent, view);
        }
      // (22 - 1) / 50 = 0 routes internal id 22 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_22:
        {
          if (!"layout/activity_commodity_inventory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_commodity_inventory is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityCommodityInventoryBindingImpl(bindingComponent, view);
        }
      // (23 - 1) / 50 = 0 routes internal id 23 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_23:
        {
          if (!"layout/activity_data_test_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_data_test is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityDataTestBindingImpl(bindingComponent, view);
        }
      // (24 - 1) / 50 = 0 routes internal id 24 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_24:
        {
          if (!"layout/activity_discounts_active_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_discounts_active is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityDiscountsActiveBindingImpl(bindingComponent, view);
        }
      // (25 - 1) / 50 = 0 routes internal id 25 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_25:
        {
          if (!"layout/activity_draw_money_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_draw_money is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityDrawMoneyBindingImpl(bindingComponent, view);
        }
      // (26 - 1) / 50 = 0 routes internal id 26 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_26:
        {
          if (!"layout/activity_group_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_group_order_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityGroupOrderDetailBindingImpl(bindingComponent, view);
        }
      // (27 - 1) / 50 = 0 routes internal id 27 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_27:
        {
          if (!"layout/activity_groupresult_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_groupresult is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityGroupresultBindingImpl(bindingComponent, view);
        }
      // (28 - 1) / 50 = 0 routes internal id 28 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_28:
        {
          if (!"layout/activity_knowledgedetial_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_knowledgedetial is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityKnowledgedetialBindingImpl(bindingComponent, view);
        }
      // (29 - 1) / 50 = 0 routes internal id 29 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_29:
        {
          if (!"layout/activity_logistics_look_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_logistics_look is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityLogisticsLookBindingImpl(bindingComponent, view);
        }
      // (30 - 1) / 50 = 0 routes internal id 30 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_30:
        {
          if (!"layout/activity_logistics_look_playshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_logistics_look_playshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityLogisticsLookPlayshowBindingImpl(bindingComponent, view);
        }
      // (31 - 1) / 50 = 0 routes internal id 31 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_31:
        {
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMainBindingImpl(bindingComponent, view);
        }
      // (32 - 1) / 50 = 0 routes internal id 32 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_32:
        {
          if (!"layout/activity_message_center_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMessageCenterBindingImpl(bindingComponent, view);
        }
      // (33 - 1) / 50 = 0 routes internal id 33 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_33:
        {
          if (!"layout/activity_mine_goods_shelf_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mine_goods_shelf is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMineGoodsShelfBindingImpl(bindingComponent, view);
        }
      // (34 - 1) / 50 = 0 routes internal id 34 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_34:
        {
          if (!"layout/activity_mine_shop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_mine_shop is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMineShopBindingImpl(bindingComponent, view);
        }
      // (35 - 1) / 50 = 0 routes internal id 35 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_35:
        {
          if (!"layout/activity_modify_loging_pwd_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_loging_pwd is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyLogingPwdBindingImpl(bindingComponent, view);
        }
      // (36 - 1) / 50 = 0 routes internal id 36 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_36:
        {
          if (!"layout/activity_modify_nick_name_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_nick_name is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyNickNameBindingImpl(bindingComponent, view);
        }
      // (37 - 1) / 50 = 0 routes internal id 37 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_37:
        {
          if (!"layout/activity_modify_store_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_store_address is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyStoreAddressBindingImpl(bindingComponent, view);
        }
      // (38 - 1) / 50 = 0 routes internal id 38 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_38:
        {
          if (!"layout/activity_modify_store_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_store_info is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyStoreInfoBindingImpl(bindingComponent, view);
        }
      // (39 - 1) / 50 = 0 routes internal id 39 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_39:
        {
          if (!"layout/activity_modify_store_introduce_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_store_introduce is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyStoreIntroduceBindingImpl(bindingComponent, view);
        }
      // (40 - 1) / 50 = 0 routes internal id 40 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_40:
        {
          if (!"layout/activity_modify_store_name_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_modify_store_name is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityModifyStoreNameBindingImpl(bindingComponent, view);
        }
      // (41 - 1) / 50 = 0 routes internal id 41 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_41:
        {
          if (!"layout/activity_motifypassword_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_motifypassword_phone is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMotifypasswordPhoneBindingImpl(bindingComponent, view);
        }
      // (42 - 1) / 50 = 0 routes internal id 42 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_42:
        {
          if (!"layout/activity_my_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMyOrderBindingImpl(bindingComponent, view);
        }
      // (43 - 1) / 50 = 0 routes internal id 43 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_43:
        {
          if (!"layout/activity_my_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_my_refund is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityMyRefundBindingImpl(bindingComponent, view);
        }
      // (44 - 1) / 50 = 0 routes internal id 44 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_44:
        {
          if (!"layout/activity_needsenddetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_needsenddetail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityNeedsenddetailBindingImpl(bindingComponent, view);
        }
      // (45 - 1) / 50 = 0 routes internal id 45 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_45:
        {
          if (!"layout/activity_notifycation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_notifycation is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityNotifycationBindingImpl(bindingComponent, view);
        }
      // (46 - 1) / 50 = 0 routes internal id 46 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_46:
        {
          if (!"layout/activity_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityOrderDetailBindingImpl(bindingComponent, view);
        }
      // (47 - 1) / 50 = 0 routes internal id 47 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_47:
        {
          if (!"layout/activity_order_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityOrderPayBindingImpl(bindingComponent, view);
        }
      // (48 - 1) / 50 = 0 routes internal id 48 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_48:
        {
          if (!"layout/activity_order_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityOrderResultBindingImpl(bindingComponent, view);
        }
      // (49 - 1) / 50 = 0 routes internal id 49 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_49:
        {
          if (!"layout/activity_otherplayshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_otherplayshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityOtherplayshowBindingImpl(bindingComponent, view);
        }
      // (50 - 1) / 50 = 0 makes 50 the last id in this method; id 51 computes 1 and is handled by
      // createBindingsGroup2 instead.
      case LAYOUT_50:
        {
          if (!"layout/activity_pay_selecet_result_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pay_selecet_result is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPaySelecetResultBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here yields null, and getDataBinder hands that null straight back to its
    // caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, each of which gives 1 under (id - 1) / 50. The tag rules are
   * the same as in createBindingsGroup1: a match builds the binding, a mismatch throws
   * IllegalArgumentException naming the layout and echoing the received tag, and an id without a
   * case returns null.
   */
  private final ViewDataBinding createBindingsGroup2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1 makes 51 the first id in this method, one past createBindingsGroup1's
      // last id of 50.
      case LAYOUT_51:
        {
          if (!"layout/activity_playdetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_playdetail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPlaydetailBindingImpl(bindingComponent, view);
        }
      // (52 - 1) / 50 = 1 routes internal id 52 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_52:
        {
          if (!"layout/activity_player_show_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_player_show is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPlayerShowBindingImpl(bindingComponent, view);
        }
      // (53 - 1) / 50 = 1 routes internal id 53 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_53:
        {
          if (!"layout/activity_player_show2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_player_show2 is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPlayerShow2BindingImpl(bindingComponent, view);
        }
      // (54 - 1) / 50 = 1 routes internal id 54 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_54:
        {
          if (!"layout/activity_playshowhostory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_playshowhostory is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPlayshowhostoryBindingImpl(bindingComponent, view);
        }
      // (55 - 1) / 50 = 1 routes internal id 55 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_55:
        {
          if (!"layout/activity_productdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_productdetails is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityProductdetailsBindingImpl(bindingComponent, view);
        }
      // (56 - 1) / 50 = 1 routes internal id 56 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_56:
        {
          if (!"layout/activity_productgroupdetails_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_productgroupdetails is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityProductgroupdetailsBindingImpl(bindingComponent, view);
        }
      // (57 - 1) / 50 = 1 routes internal id 57 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_57:
        {
          if (!"layout/activity_productlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_productlist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityProductlistBindingImpl(bindingComponent, view);
        }
      // (58 - 1) / 50 = 1 routes internal id 58 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_58:
        {
          if (!"layout/activity_publish_commit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publish_commit is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPublishCommitBindingImpl(bindingComponent, view);
        }
      // (59 - 1) / 50 = 1 routes internal id 59 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_59:
        {
          if (!"layout/activity_publish_composition_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publish_composition is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPublishCompositionBindingImpl(bindingComponent, view);
        }
      // (60 - 1) / 50 = 1 routes internal id 60 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_60:
        {
          if (!"layout/activity_publishrechtext_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_publishrechtext is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityPublishrechtextBindingImpl(bindingComponent, view);
        }
      // (61 - 1) / 50 = 1 routes internal id 61 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_61:
        {
          if (!"layout/activity_real_name_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityRealNameBindingImpl(bindingComponent, view);
        }
      // (62 - 1) / 50 = 1 routes internal id 62 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_62:
        {
          if (!"layout/activity_real_name2_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_real_name2 is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityRealName2BindingImpl(bindingComponent, view);
        }
      // (63 - 1) / 50 = 1 routes internal id 63 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_63:
        {
          if (!"layout/activity_real_name_bind_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_real_name_bind is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityRealNameBindBindingImpl(bindingComponent, view);
        }
      // (64 - 1) / 50 = 1 routes internal id 64 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_64:
        {
          if (!"layout/activity_refund_handle_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_refund_handle is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityRefundHandleBindingImpl(bindingComponent, view);
        }
      // (65 - 1) / 50 = 1 routes internal id 65 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_65:
        {
          if (!"layout/activity_reset_loging_pwd_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reset_loging_pwd is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityResetLogingPwdBindingImpl(bindingComponent, view);
        }
      // (66 - 1) / 50 = 1 routes internal id 66 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_66:
        {
          if (!"layout/activity_reset_tixianpassword_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_reset_tixianpassword is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityResetTixianpasswordBindingImpl(bindingComponent, view);
        }
      // (67 - 1) / 50 = 1 routes internal id 67 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_67:
        {
          if (!"layout/activity_sales_return_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_sales_return is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySalesReturnBindingImpl(bindingComponent, view);
        }
      // (68 - 1) / 50 = 1 routes internal id 68 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_68:
        {
          if (!"layout/activity_search_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySearchBindingImpl(bindingComponent, view);
        }
      // (69 - 1) / 50 = 1 routes internal id 69 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_69:
        {
          if (!"layout/activity_selectaddress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selectaddress is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySelectaddressBindingImpl(bindingComponent, view);
        }
      // (70 - 1) / 50 = 1 routes internal id 70 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_70:
        {
          if (!"layout/activity_selecttime_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_selecttime is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySelecttimeBindingImpl(bindingComponent, view);
        }
      // (71 - 1) / 50 = 1 routes internal id 71 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_71:
        {
          if (!"layout/activity_set_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySetBindingImpl(bindingComponent, view);
        }
      // (72 - 1) / 50 = 1 routes internal id 72 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_72:
        {
          if (!"layout/activity_set_draw_money_pwd_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_set_draw_money_pwd is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivitySetDrawMoneyPwdBindingImpl(bindingComponent, view);
        }
      // (73 - 1) / 50 = 1 routes internal id 73 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_73:
        {
          if (!"layout/activity_start_shop_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_start_shop is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityStartShopBindingImpl(bindingComponent, view);
        }
      // (74 - 1) / 50 = 1 routes internal id 74 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_74:
        {
          if (!"layout/activity_store_message_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_store_message is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityStoreMessageBindingImpl(bindingComponent, view);
        }
      // (75 - 1) / 50 = 1 routes internal id 75 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_75:
        {
          if (!"layout/activity_storelist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_storelist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityStorelistBindingImpl(bindingComponent, view);
        }
      // (76 - 1) / 50 = 1 routes internal id 76 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_76:
        {
          if (!"layout/activity_test_config_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_test_config is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityTestConfigBindingImpl(bindingComponent, view);
        }
      // (77 - 1) / 50 = 1 routes internal id 77 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_77:
        {
          if (!"layout/activity_uptracknumber_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_uptracknumber is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityUptracknumberBindingImpl(bindingComponent, view);
        }
      // (78 - 1) / 50 = 1 routes internal id 78 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_78:
        {
          if (!"layout/activity_user_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityUserLoginBindingImpl(bindingComponent, view);
        }
      // (79 - 1) / 50 = 1 routes internal id 79 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_79:
        {
          if (!"layout/activity_user_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ActivityUserRegisterBindingImpl(bindingComponent, view);
        }
      // (80 - 1) / 50 = 1 routes internal id 80 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_80:
        {
          if (!"layout/bottom_navigation_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for bottom_navigation_bar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.BottomNavigationBarBindingImpl(bindingComponent, view);
        }
      // (81 - 1) / 50 = 1 routes internal id 81 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_81:
        {
          if (!"layout/dialog_share_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_share_menu is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.DialogShareMenuBindingImpl(bindingComponent, view);
        }
      // (82 - 1) / 50 = 1 routes internal id 82 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_82:
        {
          if (!"layout/empty_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.EmptyViewBindingImpl(bindingComponent, view);
        }
      // (83 - 1) / 50 = 1 routes internal id 83 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_83:
        {
          if (!"layout/fr_productlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fr_productlist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrProductlistBindingImpl(bindingComponent, view);
        }
      // (84 - 1) / 50 = 1 routes internal id 84 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_84:
        {
          if (!"layout/fr_storelist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fr_storelist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrStorelistBindingImpl(bindingComponent, view);
        }
      // (85 - 1) / 50 = 1 routes internal id 85 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_85:
        {
          if (!"layout/fragment_publish_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_publish is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FragmentPublishBindingImpl(bindingComponent, view);
        }
      // (86 - 1) / 50 = 1 routes internal id 86 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_86:
        {
          if (!"layout/frg_address_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_address_select is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgAddressSelectBindingImpl(bindingComponent, view);
        }
      // (87 - 1) / 50 = 1 routes internal id 87 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_87:
        {
          if (!"layout/frg_bind_phone_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_bind_phone is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgBindPhoneBindingImpl(bindingComponent, view);
        }
      // (88 - 1) / 50 = 1 routes internal id 88 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_88:
        {
          if (!"layout/frg_category_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_category is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgCategoryBindingImpl(bindingComponent, view);
        }
      // (89 - 1) / 50 = 1 routes internal id 89 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_89:
        {
          if (!"layout/frg_filter_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_filter is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgFilterBindingImpl(bindingComponent, view);
        }
      // (90 - 1) / 50 = 1 routes internal id 90 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_90:
        {
          if (!"layout/frg_group_buy_underway_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_group_buy_underway is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgGroupBuyUnderwayBindingImpl(bindingComponent, view);
        }
      // (91 - 1) / 50 = 1 routes internal id 91 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_91:
        {
          if (!"layout/frg_home_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_home is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgHomeBindingImpl(bindingComponent, view);
        }
      // (92 - 1) / 50 = 1 routes internal id 92 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_92:
        {
          if (!"layout/frg_maijia_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_maijia_refund is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgMaijiaRefundBindingImpl(bindingComponent, view);
        }
      // (93 - 1) / 50 = 1 routes internal id 93 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_93:
        {
          if (!"layout/frg_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_main is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgMainBindingImpl(bindingComponent, view);
        }
      // (94 - 1) / 50 = 1 routes internal id 94 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_94:
        {
          if (!"layout/frg_shoppingcar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for frg_shoppingcar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.FrgShoppingcarBindingImpl(bindingComponent, view);
        }
      // (95 - 1) / 50 = 1 routes internal id 95 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_95:
        {
          if (!"layout/group_buy_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for group_buy is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.GroupBuyBindingImpl(bindingComponent, view);
        }
      // (96 - 1) / 50 = 1 routes internal id 96 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_96:
        {
          if (!"layout/group_buy_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for group_buy_item is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.GroupBuyItemBindingImpl(bindingComponent, view);
        }
      // (97 - 1) / 50 = 1 routes internal id 97 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_97:
        {
          if (!"layout/group_buying_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for group_buying is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.GroupBuyingBindingImpl(bindingComponent, view);
        }
      // (98 - 1) / 50 = 1 routes internal id 98 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_98:
        {
          if (!"layout/group_orderpayheader_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for group_orderpayheader is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.GroupOrderpayheaderBindingImpl(bindingComponent, view);
        }
      // (99 - 1) / 50 = 1 routes internal id 99 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_99:
        {
          if (!"layout/header_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for header_address is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.HeaderAddressBindingImpl(bindingComponent, view);
        }
      // (100 - 1) / 50 = 1 makes 100 the last id here; subtracting 1 before dividing is what keeps
      // it out of createBindingsGroup3, because 100 / 50 alone would give 2.
      case LAYOUT_100:
        {
          if (!"layout/item_account_check_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_account_check is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAccountCheckBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here yields null, which getDataBinder returns unchanged.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, each giving 2 under (id - 1) / 50. The tag rules match the
   * other groups. One case in this range builds its binding from a different package from the
   * rest, as its own comment notes.
   */
  private final ViewDataBinding createBindingsGroup3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 makes 101 the first id in this method.
      case LAYOUT_101:
        {
          if (!"layout/item_account_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_account_content is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAccountContentBindingImpl(bindingComponent, view);
        }
      // (102 - 1) / 50 = 2 routes internal id 102 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_102:
        {
          if (!"layout/item_account_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_account_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAccountHeaderBindingImpl(bindingComponent, view);
        }
      // (103 - 1) / 50 = 2 routes internal id 103 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_103:
        {
          if (!"layout/item_accountdetail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_accountdetail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAccountdetailBindingImpl(bindingComponent, view);
        }
      // (104 - 1) / 50 = 2 routes internal id 104 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_104:
        {
          if (!"layout/item_act_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_act_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemActLayoutBindingImpl(bindingComponent, view);
        }
      // (105 - 1) / 50 = 2 routes internal id 105 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_105:
        {
          if (!"layout/item_act_layout_red_package_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_act_layout_red_package is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemActLayoutRedPackageBindingImpl(bindingComponent, view);
        }
      // (106 - 1) / 50 = 2 routes internal id 106 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_106:
        {
          if (!"layout/item_active_select_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_active_select_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemActiveSelectProductBindingImpl(bindingComponent, view);
        }
      // (107 - 1) / 50 = 2 routes internal id 107 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_107:
        {
          if (!"layout/item_activie_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_activie_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemActivieLayoutBindingImpl(bindingComponent, view);
        }
      // (108 - 1) / 50 = 2 routes internal id 108 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_108:
        {
          if (!"layout/item_add_spec_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_spec is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAddSpecBindingImpl(bindingComponent, view);
        }
      // (109 - 1) / 50 = 2 routes internal id 109 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_109:
        {
          if (!"layout/item_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAddressBindingImpl(bindingComponent, view);
        }
      // (110 - 1) / 50 = 2 routes internal id 110 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_110:
        {
          if (!"layout/item_apply_for_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_apply_for_refund is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemApplyForRefundBindingImpl(bindingComponent, view);
        }
      // (111 - 1) / 50 = 2 routes internal id 111 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_111:
        {
          if (!"layout/item_attention_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_attention_user is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemAttentionUserBindingImpl(bindingComponent, view);
        }
      // (112 - 1) / 50 = 2 routes internal id 112 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_112:
        {
          if (!"layout/item_category_center_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_category_center is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCategoryCenterBindingImpl(bindingComponent, view);
        }
      // (113 - 1) / 50 = 2 routes internal id 113 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_113:
        {
          if (!"layout/item_chat_order_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemChatOrderBindingImpl(bindingComponent, view);
        }
      // (114 - 1) / 50 = 2 routes internal id 114 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_114:
        {
          if (!"layout/item_collection_knowledge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collection_knowledge is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCollectionKnowledgeBindingImpl(bindingComponent, view);
        }
      // (115 - 1) / 50 = 2 routes internal id 115 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_115:
        {
          if (!"layout/item_collection_news_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collection_news is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCollectionNewsBindingImpl(bindingComponent, view);
        }
      // (116 - 1) / 50 = 2 routes internal id 116 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_116:
        {
          if (!"layout/item_collection_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collection_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCollectionProductBindingImpl(bindingComponent, view);
        }
      // (117 - 1) / 50 = 2 routes internal id 117 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_117:
        {
          if (!"layout/item_comment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommentBindingImpl(bindingComponent, view);
        }
      // (118 - 1) / 50 = 2 routes internal id 118 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_118:
        {
          if (!"layout/item_comment_playshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_comment_playshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommentPlayshowBindingImpl(bindingComponent, view);
        }
      // (119 - 1) / 50 = 2 routes internal id 119 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_119:
        {
          if (!"layout/item_commit_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commit_bar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommitBarBindingImpl(bindingComponent, view);
        }
      // (120 - 1) / 50 = 2 routes internal id 120 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_120:
        {
          if (!"layout/item_commit_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commit_foot is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommitFootBindingImpl(bindingComponent, view);
        }
      // (121 - 1) / 50 = 2 routes internal id 121 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_121:
        {
          if (!"layout/item_commit_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commit_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommitGoodsBindingImpl(bindingComponent, view);
        }
      // (122 - 1) / 50 = 2 routes internal id 122 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_122:
        {
          if (!"layout/item_commit_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commit_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommitHeaderBindingImpl(bindingComponent, view);
        }
      // (123 - 1) / 50 = 2 routes internal id 123 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_123:
        {
          if (!"layout/item_commodity_inventory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_commodity_inventory is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCommodityInventoryBindingImpl(bindingComponent, view);
        }
      // (124 - 1) / 50 = 2 routes internal id 124 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_124:
        {
          if (!"layout/item_coupon_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCouponBindingImpl(bindingComponent, view);
        }
      // (125 - 1) / 50 = 2 routes internal id 125 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_125:
        {
          if (!"layout/item_current_active_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_current_active_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemCurrentActiveProductBindingImpl(bindingComponent, view);
        }
      // (126 - 1) / 50 = 2 routes internal id 126 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_126:
        {
          if (!"layout/item_draw_prize_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_draw_prize is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemDrawPrizeBindingImpl(bindingComponent, view);
        }
      // (127 - 1) / 50 = 2 routes internal id 127 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_127:
        {
          if (!"layout/item_entry_port_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_entry_port is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemEntryPortBindingImpl(bindingComponent, view);
        }
      // (128 - 1) / 50 = 2 routes internal id 128 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_128:
        {
          if (!"layout/item_fans_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemFansBindingImpl(bindingComponent, view);
        }
      // (129 - 1) / 50 = 2 routes internal id 129 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_129:
        {
          if (!"layout/item_group_buy_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyBindingImpl(bindingComponent, view);
        }
      // (130 - 1) / 50 = 2 routes internal id 130 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_130:
        {
          if (!"layout/item_group_buy_auditing_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_auditing is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyAuditingBindingImpl(bindingComponent, view);
        }
      // (131 - 1) / 50 = 2 routes internal id 131 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_131:
        {
          if (!"layout/item_group_buy_complete_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_complete is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyCompleteBindingImpl(bindingComponent, view);
        }
      // (132 - 1) / 50 = 2 routes internal id 132 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_132:
        {
          if (!"layout/item_group_buy_put_away_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_put_away is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyPutAwayBindingImpl(bindingComponent, view);
        }
      // (133 - 1) / 50 = 2 routes internal id 133 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_133:
        {
          if (!"layout/item_group_buy_repeal_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_repeal is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyRepealBindingImpl(bindingComponent, view);
        }
      // (134 - 1) / 50 = 2 routes internal id 134 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_134:
        {
          if (!"layout/item_group_buy_underway_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_underway is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyUnderwayBindingImpl(bindingComponent, view);
        }
      // (135 - 1) / 50 = 2 routes internal id 135 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_135:
        {
          if (!"layout/item_group_buy_wait_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_wait_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyWaitGoodsBindingImpl(bindingComponent, view);
        }
      // (136 - 1) / 50 = 2 routes internal id 136 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_136:
        {
          if (!"layout/item_group_buy_wait_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_buy_wait_pay is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupBuyWaitPayBindingImpl(bindingComponent, view);
        }
      // (137 - 1) / 50 = 2 routes internal id 137 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_137:
        {
          if (!"layout/item_group_order_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_order_foot is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupOrderFootBindingImpl(bindingComponent, view);
        }
      // (138 - 1) / 50 = 2 routes internal id 138 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_138:
        {
          if (!"layout/item_group_wait_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_group_wait_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupWaitGoodsBindingImpl(bindingComponent, view);
        }
      // (139 - 1) / 50 = 2 routes internal id 139 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_139:
        {
          if (!"layout/item_groupuser_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_groupuser is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemGroupuserBindingImpl(bindingComponent, view);
        }
      // (140 - 1) / 50 = 2 routes internal id 140 here; the tag test and the exception are the
      // same as in every other case, so only the constructed class differs.
      case LAYOUT_140:
        {
          if (!"layout/item_home_store_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_store is invalid. Received: " + tag);
          }
          // Unlike the other bindings in this mapper, this one is built from
          // com.albevik.storeshow.databinding. Renaming or moving that class means changing this
          // line, even though the tag check stays the same.
          return new com.albevik.storeshow.databinding.ItemHomeStoreBindingImpl(bindingComponent, view);
        }
      // (141 - 1) / 50 = 2 routes internal id 141 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_141:
        {
          if (!"layout/item_home_store_title_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_home_store_title is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemHomeStoreTitleBindingImpl(bindingComponent, view);
        }
      // (142 - 1) / 50 = 2 routes internal id 142 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_142:
        {
          if (!"layout/item_input_remark_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_input_remark is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemInputRemarkBindingImpl(bindingComponent, view);
        }
      // (143 - 1) / 50 = 2 routes internal id 143 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_143:
        {
          if (!"layout/item_item_port_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_item_port is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemItemPortBindingImpl(bindingComponent, view);
        }
      // (144 - 1) / 50 = 2 routes internal id 144 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_144:
        {
          if (!"layout/item_knowledge_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_knowledge is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemKnowledgeBindingImpl(bindingComponent, view);
        }
      // (145 - 1) / 50 = 2 routes internal id 145 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_145:
        {
          if (!"layout/item_loading_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemLoadingBindingImpl(bindingComponent, view);
        }
      // (146 - 1) / 50 = 2 routes internal id 146 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_146:
        {
          if (!"layout/item_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemMoreBindingImpl(bindingComponent, view);
        }
      // (147 - 1) / 50 = 2 routes internal id 147 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_147:
        {
          if (!"layout/item_needsen_pic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_needsen_pic is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemNeedsenPicBindingImpl(bindingComponent, view);
        }
      // (148 - 1) / 50 = 2 routes internal id 148 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_148:
        {
          if (!"layout/item_needsend_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_needsend_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemNeedsendDetailBindingImpl(bindingComponent, view);
        }
      // (149 - 1) / 50 = 2 routes internal id 149 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_149:
        {
          if (!"layout/item_normal_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_normal_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemNormalProductBindingImpl(bindingComponent, view);
        }
      // (150 - 1) / 50 = 2 makes 150 the last id in this method; 151 computes 3 and moves to
      // createBindingsGroup4.
      case LAYOUT_150:
        {
          if (!"layout/item_noticycation_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_noticycation is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemNoticycationBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here yields null, which getDataBinder passes straight back.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, each giving 3 under (id - 1) / 50. As in the other groups,
   * each case accepts exactly one tag string and throws IllegalArgumentException for any other
   * value.
   */
  private final ViewDataBinding createBindingsGroup4(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3 makes 151 the first id in this method.
      case LAYOUT_151:
        {
          if (!"layout/item_order_cancel_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_cancel is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderCancelBindingImpl(bindingComponent, view);
        }
      // (152 - 1) / 50 = 3 routes internal id 152 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_152:
        {
          if (!"layout/item_order_cancel_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_cancel_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderCancelMoreBindingImpl(bindingComponent, view);
        }
      // (153 - 1) / 50 = 3 routes internal id 153 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_153:
        {
          if (!"layout/item_order_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderDetailBindingImpl(bindingComponent, view);
        }
      // (154 - 1) / 50 = 3 routes internal id 154 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_154:
        {
          if (!"layout/item_order_detail_head_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_detail_head is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderDetailHeadBindingImpl(bindingComponent, view);
        }
      // (155 - 1) / 50 = 3 routes internal id 155 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_155:
        {
          if (!"layout/item_order_foot_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_foot is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderFootBindingImpl(bindingComponent, view);
        }
      // (156 - 1) / 50 = 3 routes internal id 156 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_156:
        {
          if (!"layout/item_order_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderGoodsBindingImpl(bindingComponent, view);
        }
      // (157 - 1) / 50 = 3 routes internal id 157 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_157:
        {
          if (!"layout/item_order_maijia_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_maijia is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderMaijiaBindingImpl(bindingComponent, view);
        }
      // (158 - 1) / 50 = 3 routes internal id 158 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_158:
        {
          if (!"layout/item_order_maijia_simple_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_maijia_simple is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderMaijiaSimpleBindingImpl(bindingComponent, view);
        }
      // (159 - 1) / 50 = 3 routes internal id 159 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_159:
        {
          if (!"layout/item_order_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderMoreBindingImpl(bindingComponent, view);
        }
      // (160 - 1) / 50 = 3 routes internal id 160 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_160:
        {
          if (!"layout/item_order_more_ok_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_more_ok is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderMoreOkBindingImpl(bindingComponent, view);
        }
      // (161 - 1) / 50 = 3 routes internal id 161 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_161:
        {
          if (!"layout/item_order_ok_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_ok is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderOkBindingImpl(bindingComponent, view);
        }
      // (162 - 1) / 50 = 3 routes internal id 162 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_162:
        {
          if (!"layout/item_order_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderPayBindingImpl(bindingComponent, view);
        }
      // (163 - 1) / 50 = 3 routes internal id 163 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_163:
        {
          if (!"layout/item_order_send_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_send_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderSendGoodsBindingImpl(bindingComponent, view);
        }
      // (164 - 1) / 50 = 3 routes internal id 164 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_164:
        {
          if (!"layout/item_order_send_goods_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_send_goods_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderSendGoodsMoreBindingImpl(bindingComponent, view);
        }
      // (165 - 1) / 50 = 3 routes internal id 165 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_165:
        {
          if (!"layout/item_order_send_type_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_send_type is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderSendTypeBindingImpl(bindingComponent, view);
        }
      // (166 - 1) / 50 = 3 routes internal id 166 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_166:
        {
          if (!"layout/item_order_wait_pay_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_wait_pay is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderWaitPayBindingImpl(bindingComponent, view);
        }
      // (167 - 1) / 50 = 3 routes internal id 167 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_167:
        {
          if (!"layout/item_order_wait_pay_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_wait_pay_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderWaitPayMoreBindingImpl(bindingComponent, view);
        }
      // (168 - 1) / 50 = 3 routes internal id 168 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_168:
        {
          if (!"layout/item_order_wait_receive_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_wait_receive is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderWaitReceiveBindingImpl(bindingComponent, view);
        }
      // (169 - 1) / 50 = 3 routes internal id 169 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_169:
        {
          if (!"layout/item_order_wait_receive_more_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_order_wait_receive_more is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderWaitReceiveMoreBindingImpl(bindingComponent, view);
        }
      // (170 - 1) / 50 = 3 routes internal id 170 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_170:
        {
          if (!"layout/item_orderpay2_store_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_orderpay2_store is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderpay2StoreBindingImpl(bindingComponent, view);
        }
      // (171 - 1) / 50 = 3 routes internal id 171 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_171:
        {
          if (!"layout/item_orderpay_store_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_orderpay_store is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemOrderpayStoreBindingImpl(bindingComponent, view);
        }
      // (172 - 1) / 50 = 3 routes internal id 172 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_172:
        {
          if (!"layout/item_player_show_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_player_show is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayerShowBindingImpl(bindingComponent, view);
        }
      // (173 - 1) / 50 = 3 routes internal id 173 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_173:
        {
          if (!"layout/item_playshow_commit_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshow_commit is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowCommitBindingImpl(bindingComponent, view);
        }
      // (174 - 1) / 50 = 3 routes internal id 174 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_174:
        {
          if (!"layout/item_playshow_commit_simple_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshow_commit_simple is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowCommitSimpleBindingImpl(bindingComponent, view);
        }
      // (175 - 1) / 50 = 3 routes internal id 175 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_175:
        {
          if (!"layout/item_playshow_hostory_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshow_hostory is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowHostoryBindingImpl(bindingComponent, view);
        }
      // (176 - 1) / 50 = 3 routes internal id 176 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_176:
        {
          if (!"layout/item_playshow_other_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshow_other is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowOtherBindingImpl(bindingComponent, view);
        }
      // (177 - 1) / 50 = 3 routes internal id 177 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_177:
        {
          if (!"layout/item_playshow_week_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshow_week is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowWeekBindingImpl(bindingComponent, view);
        }
      // (178 - 1) / 50 = 3 routes internal id 178 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_178:
        {
          if (!"layout/item_playshowdetail_comment_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshowdetail_comment_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowdetailCommentHeaderBindingImpl(bindingComponent, view);
        }
      // (179 - 1) / 50 = 3 routes internal id 179 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_179:
        {
          if (!"layout/item_playshowdetail_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshowdetail_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowdetailHeaderBindingImpl(bindingComponent, view);
        }
      // (180 - 1) / 50 = 3 routes internal id 180 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_180:
        {
          if (!"layout/item_playshowdetail_img_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshowdetail_img is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowdetailImgBindingImpl(bindingComponent, view);
        }
      // (181 - 1) / 50 = 3 routes internal id 181 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_181:
        {
          if (!"layout/item_playshowdetail_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_playshowdetail_text is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPlayshowdetailTextBindingImpl(bindingComponent, view);
        }
      // (182 - 1) / 50 = 3 routes internal id 182 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_182:
        {
          if (!"layout/item_pop_spec_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_pop_spec is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPopSpecBindingImpl(bindingComponent, view);
        }
      // (183 - 1) / 50 = 3 routes internal id 183 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_183:
        {
          if (!"layout/item_praise_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_praise is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPraiseBindingImpl(bindingComponent, view);
        }
      // (184 - 1) / 50 = 3 routes internal id 184 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_184:
        {
          if (!"layout/item_praise_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_praise_detail is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPraiseDetailBindingImpl(bindingComponent, view);
        }
      // (185 - 1) / 50 = 3 routes internal id 185 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_185:
        {
          if (!"layout/item_prize_empty_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_prize_empty is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPrizeEmptyBindingImpl(bindingComponent, view);
        }
      // (186 - 1) / 50 = 3 routes internal id 186 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_186:
        {
          if (!"layout/item_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemProductBindingImpl(bindingComponent, view);
        }
      // (187 - 1) / 50 = 3 routes internal id 187 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_187:
        {
          if (!"layout/item_productinout_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_productinout_content is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemProductinoutContentBindingImpl(bindingComponent, view);
        }
      // (188 - 1) / 50 = 3 routes internal id 188 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_188:
        {
          if (!"layout/item_productinout_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_productinout_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemProductinoutHeaderBindingImpl(bindingComponent, view);
        }
      // (189 - 1) / 50 = 3 routes internal id 189 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_189:
        {
          if (!"layout/item_productrechtextshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_productrechtextshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemProductrechtextshowBindingImpl(bindingComponent, view);
        }
      // (190 - 1) / 50 = 3 routes internal id 190 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_190:
        {
          if (!"layout/item_put_away_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_put_away is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPutAwayBindingImpl(bindingComponent, view);
        }
      // (191 - 1) / 50 = 3 routes internal id 191 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_191:
        {
          if (!"layout/item_put_away_status_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_put_away_status is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemPutAwayStatusBindingImpl(bindingComponent, view);
        }
      // (192 - 1) / 50 = 3 routes internal id 192 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_192:
        {
          if (!"layout/item_rank_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRankBindingImpl(bindingComponent, view);
        }
      // (193 - 1) / 50 = 3 routes internal id 193 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_193:
        {
          if (!"layout/item_rank_playshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rank_playshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRankPlayshowBindingImpl(bindingComponent, view);
        }
      // (194 - 1) / 50 = 3 routes internal id 194 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_194:
        {
          if (!"layout/item_rech_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rech_text is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRechTextBindingImpl(bindingComponent, view);
        }
      // (195 - 1) / 50 = 3 routes internal id 195 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_195:
        {
          if (!"layout/item_rechimage_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rechimage is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRechimageBindingImpl(bindingComponent, view);
        }
      // (196 - 1) / 50 = 3 routes internal id 196 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_196:
        {
          if (!"layout/item_recommed_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recommed_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRecommedProductBindingImpl(bindingComponent, view);
        }
      // (197 - 1) / 50 = 3 routes internal id 197 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_197:
        {
          if (!"layout/item_recomment_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recomment_list is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRecommentListBindingImpl(bindingComponent, view);
        }
      // (198 - 1) / 50 = 3 routes internal id 198 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_198:
        {
          if (!"layout/item_rect_img_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rect_img is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRectImgBindingImpl(bindingComponent, view);
        }
      // (199 - 1) / 50 = 3 routes internal id 199 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_199:
        {
          if (!"layout/item_rect_text_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_rect_text is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRectTextBindingImpl(bindingComponent, view);
        }
      // (200 - 1) / 50 = 3 makes 200 the last id in this method; 201 computes 4 and goes to
      // createBindingsGroup5.
      case LAYOUT_200:
        {
          if (!"layout/item_refund_goods_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_refund_goods is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRefundGoodsBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here yields null, which getDataBinder returns unchanged.
    return null;
  }

  /**
   * Handles internal ids 201 to 250, each giving 4 under (id - 1) / 50. The cases follow the same
   * check-then-construct pattern as the other groups.
   */
  private final ViewDataBinding createBindingsGroup5(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4 makes 201 the first id in this method.
      case LAYOUT_201:
        {
          if (!"layout/item_refund_pic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_refund_pic is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRefundPicBindingImpl(bindingComponent, view);
        }
      // (202 - 1) / 50 = 4 routes internal id 202 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_202:
        {
          if (!"layout/item_reject_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reject is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRejectBindingImpl(bindingComponent, view);
        }
      // (203 - 1) / 50 = 4 routes internal id 203 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_203:
        {
          if (!"layout/item_reject_put_away_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_reject_put_away is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemRejectPutAwayBindingImpl(bindingComponent, view);
        }
      // (204 - 1) / 50 = 4 routes internal id 204 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_204:
        {
          if (!"layout/item_select_address_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSelectAddressBindingImpl(bindingComponent, view);
        }
      // (205 - 1) / 50 = 4 routes internal id 205 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_205:
        {
          if (!"layout/item_select_message_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_select_message_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSelectMessageProductBindingImpl(bindingComponent, view);
        }
      // (206 - 1) / 50 = 4 routes internal id 206 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_206:
        {
          if (!"layout/item_select_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_select_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSelectProductBindingImpl(bindingComponent, view);
        }
      // (207 - 1) / 50 = 4 routes internal id 207 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_207:
        {
          if (!"layout/item_sell_account_content_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sell_account_content is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSellAccountContentBindingImpl(bindingComponent, view);
        }
      // (208 - 1) / 50 = 4 routes internal id 208 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_208:
        {
          if (!"layout/item_sell_account_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sell_account_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSellAccountHeaderBindingImpl(bindingComponent, view);
        }
      // (209 - 1) / 50 = 4 routes internal id 209 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_209:
        {
          if (!"layout/item_send_type_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_send_type is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSendTypeBindingImpl(bindingComponent, view);
        }
      // (210 - 1) / 50 = 4 routes internal id 210 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_210:
        {
          if (!"layout/item_sendadress_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sendadress is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSendadressBindingImpl(bindingComponent, view);
        }
      // (211 - 1) / 50 = 4 routes internal id 211 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_211:
        {
          if (!"layout/item_sendlist_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sendlist_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSendlistHeaderBindingImpl(bindingComponent, view);
        }
      // (212 - 1) / 50 = 4 routes internal id 212 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_212:
        {
          if (!"layout/item_sendlist_tip_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sendlist_tip is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSendlistTipBindingImpl(bindingComponent, view);
        }
      // (213 - 1) / 50 = 4 routes internal id 213 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_213:
        {
          if (!"layout/item_shopcar_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shopcar_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemShopcarProductBindingImpl(bindingComponent, view);
        }
      // (214 - 1) / 50 = 4 routes internal id 214 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_214:
        {
          if (!"layout/item_shopcar_simple_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shopcar_simple_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemShopcarSimpleProductBindingImpl(bindingComponent, view);
        }
      // (215 - 1) / 50 = 4 routes internal id 215 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_215:
        {
          if (!"layout/item_shopcar_store_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shopcar_store is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemShopcarStoreBindingImpl(bindingComponent, view);
        }
      // (216 - 1) / 50 = 4 routes internal id 216 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_216:
        {
          if (!"layout/item_shopcar_whole_product_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_shopcar_whole_product is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemShopcarWholeProductBindingImpl(bindingComponent, view);
        }
      // (217 - 1) / 50 = 4 routes internal id 217 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_217:
        {
          if (!"layout/item_sold_out_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_sold_out is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSoldOutBindingImpl(bindingComponent, view);
        }
      // (218 - 1) / 50 = 4 routes internal id 218 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_218:
        {
          if (!"layout/item_space_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSpaceBindingImpl(bindingComponent, view);
        }
      // (219 - 1) / 50 = 4 routes internal id 219 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_219:
        {
          if (!"layout/item_spec_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_spec is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemSpecBindingImpl(bindingComponent, view);
        }
      // (220 - 1) / 50 = 4 routes internal id 220 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_220:
        {
          if (!"layout/item_store_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemStoreBindingImpl(bindingComponent, view);
        }
      // (221 - 1) / 50 = 4 routes internal id 221 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_221:
        {
          if (!"layout/item_store_hscroll_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store_hscroll is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemStoreHscrollBindingImpl(bindingComponent, view);
        }
      // (222 - 1) / 50 = 4 routes internal id 222 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_222:
        {
          if (!"layout/item_store_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_store_info is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemStoreInfoBindingImpl(bindingComponent, view);
        }
      // (223 - 1) / 50 = 4 routes internal id 223 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_223:
        {
          if (!"layout/item_up_sendorder_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_up_sendorder is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemUpSendorderBindingImpl(bindingComponent, view);
        }
      // (224 - 1) / 50 = 4 routes internal id 224 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_224:
        {
          if (!"layout/item_user_refund_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_user_refund is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ItemUserRefundBindingImpl(bindingComponent, view);
        }
      // (225 - 1) / 50 = 4 routes internal id 225 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_225:
        {
          if (!"layout/layout_commit_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_commit_bar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutCommitBarBindingImpl(bindingComponent, view);
        }
      // (226 - 1) / 50 = 4 routes internal id 226 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_226:
        {
          if (!"layout/layout_groupset_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_groupset is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutGroupsetBindingImpl(bindingComponent, view);
        }
      // (227 - 1) / 50 = 4 routes internal id 227 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_227:
        {
          if (!"layout/layout_include_commitshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_include_commitshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutIncludeCommitshowBindingImpl(bindingComponent, view);
        }
      // (228 - 1) / 50 = 4 routes internal id 228 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_228:
        {
          if (!"layout/layout_input_comment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_input_comment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutInputCommentBindingImpl(bindingComponent, view);
        }
      // (229 - 1) / 50 = 4 routes internal id 229 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_229:
        {
          if (!"layout/layout_norml_loadstatus_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_norml_loadstatus is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutNormlLoadstatusBindingImpl(bindingComponent, view);
        }
      // (230 - 1) / 50 = 4 routes internal id 230 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_230:
        {
          if (!"layout/layout_productdetail_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_productdetail_header is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutProductdetailHeaderBindingImpl(bindingComponent, view);
        }
      // (231 - 1) / 50 = 4 routes internal id 231 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_231:
        {
          if (!"layout/layout_productnormal_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_productnormal_bottom is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutProductnormalBottomBindingImpl(bindingComponent, view);
        }
      // (232 - 1) / 50 = 4 routes internal id 232 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_232:
        {
          if (!"layout/layout_productpifa_bottom_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_productpifa_bottom is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutProductpifaBottomBindingImpl(bindingComponent, view);
        }
      // (233 - 1) / 50 = 4 routes internal id 233 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_233:
        {
          if (!"layout/layout_simplesell_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_simplesell is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutSimplesellBindingImpl(bindingComponent, view);
        }
      // (234 - 1) / 50 = 4 routes internal id 234 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_234:
        {
          if (!"layout/layout_wholesell_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for layout_wholesell is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LayoutWholesellBindingImpl(bindingComponent, view);
        }
      // (235 - 1) / 50 = 4 routes internal id 235 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_235:
        {
          if (!"layout/left_menue_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for left_menue is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.LeftMenueBindingImpl(bindingComponent, view);
        }
      // (236 - 1) / 50 = 4 routes internal id 236 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_236:
        {
          if (!"layout/list_accountdetail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_accountdetail_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ListAccountdetailLayoutBindingImpl(bindingComponent, view);
        }
      // (237 - 1) / 50 = 4 routes internal id 237 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_237:
        {
          if (!"layout/list_mutileitem_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_mutileitem_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ListMutileitemLayoutBindingImpl(bindingComponent, view);
        }
      // (238 - 1) / 50 = 4 routes internal id 238 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_238:
        {
          if (!"layout/list_sell_accountdetail_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_sell_accountdetail_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ListSellAccountdetailLayoutBindingImpl(bindingComponent, view);
        }
      // (239 - 1) / 50 = 4 routes internal id 239 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_239:
        {
          if (!"layout/list_simpleitem_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_simpleitem_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ListSimpleitemLayoutBindingImpl(bindingComponent, view);
        }
      // (240 - 1) / 50 = 4 routes internal id 240 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_240:
        {
          if (!"layout/mine_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.MineFragmentBindingImpl(bindingComponent, view);
        }
      // (241 - 1) / 50 = 4 routes internal id 241 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_241:
        {
          if (!"layout/mine_prizelist_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for mine_prizelist_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.MinePrizelistFragmentBindingImpl(bindingComponent, view);
        }
      // (242 - 1) / 50 = 4 routes internal id 242 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_242:
        {
          if (!"layout/normal_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for normal_toolbar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.NormalToolbarBindingImpl(bindingComponent, view);
        }
      // (243 - 1) / 50 = 4 routes internal id 243 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_243:
        {
          if (!"layout/order_ok_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for order_ok_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.OrderOkFragmentBindingImpl(bindingComponent, view);
        }
      // (244 - 1) / 50 = 4 routes internal id 244 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_244:
        {
          if (!"layout/play_show_prize_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for play_show_prize_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PlayShowPrizeLayoutBindingImpl(bindingComponent, view);
        }
      // (245 - 1) / 50 = 4 routes internal id 245 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_245:
        {
          if (!"layout/player_show_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for player_show is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PlayerShowBindingImpl(bindingComponent, view);
        }
      // (246 - 1) / 50 = 4 routes internal id 246 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_246:
        {
          if (!"layout/playshow_banner_wrap_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for playshow_banner_wrap is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PlayshowBannerWrapBindingImpl(bindingComponent, view);
        }
      // (247 - 1) / 50 = 4 routes internal id 247 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_247:
        {
          if (!"layout/pop_goods_property_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_goods_property is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PopGoodsPropertyBindingImpl(bindingComponent, view);
        }
      // (248 - 1) / 50 = 4 routes internal id 248 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_248:
        {
          if (!"layout/pop_norml_goodspropies_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for pop_norml_goodspropies is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PopNormlGoodspropiesBindingImpl(bindingComponent, view);
        }
      // (249 - 1) / 50 = 4 routes internal id 249 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_249:
        {
          if (!"layout/prize_list_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for prize_list_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PrizeListFragmentBindingImpl(bindingComponent, view);
        }
      // (250 - 1) / 50 = 4 makes 250 the last id in this method; 251 computes 5 and goes to
      // createBindingsGroup6.
      case LAYOUT_250:
        {
          if (!"layout/productdetail_tiltle_bar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for productdetail_tiltle_bar is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ProductdetailTiltleBarBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here yields null, which getDataBinder returns unchanged.
    return null;
  }

  /**
   * Handles internal ids 251 to 269, all giving 5 under (id - 1) / 50. It is the only group with
   * fewer than fifty cases, so ids 270 to 300 would also land here and, having no case, would
   * return null.
   */
  private final ViewDataBinding createBindingsGroup6(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
      // (251 - 1) / 50 = 5 makes 251 the first id in this method.
      case LAYOUT_251:
        {
          if (!"layout/productlist_mainlayout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for productlist_mainlayout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ProductlistMainlayoutBindingImpl(bindingComponent, view);
        }
      // (252 - 1) / 50 = 5 routes internal id 252 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_252:
        {
          if (!"layout/publish_typeselect_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for publish_typeselect_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PublishTypeselectLayoutBindingImpl(bindingComponent, view);
        }
      // (253 - 1) / 50 = 5 routes internal id 253 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_253:
        {
          if (!"layout/put_away_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for put_away_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.PutAwayFragmentBindingImpl(bindingComponent, view);
        }
      // (254 - 1) / 50 = 5 routes internal id 254 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_254:
        {
          if (!"layout/rank_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for rank_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.RankFragmentBindingImpl(bindingComponent, view);
        }
      // (255 - 1) / 50 = 5 routes internal id 255 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_255:
        {
          if (!"layout/rank_list_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for rank_list_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.RankListFragmentBindingImpl(bindingComponent, view);
        }
      // (256 - 1) / 50 = 5 routes internal id 256 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_256:
        {
          if (!"layout/rank_weight_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for rank_weight_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.RankWeightLayoutBindingImpl(bindingComponent, view);
        }
      // (257 - 1) / 50 = 5 routes internal id 257 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_257:
        {
          if (!"layout/reject_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for reject_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.RejectFragmentBindingImpl(bindingComponent, view);
        }
      // (258 - 1) / 50 = 5 routes internal id 258 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_258:
        {
          if (!"layout/search_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.SearchLayoutBindingImpl(bindingComponent, view);
        }
      // (259 - 1) / 50 = 5 routes internal id 259 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_259:
        {
          if (!"layout/select_active_productlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for select_active_productlist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.SelectActiveProductlistBindingImpl(bindingComponent, view);
        }
      // (260 - 1) / 50 = 5 routes internal id 260 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_260:
        {
          if (!"layout/select_productlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for select_productlist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.SelectProductlistBindingImpl(bindingComponent, view);
        }
      // (261 - 1) / 50 = 5 routes internal id 261 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_261:
        {
          if (!"layout/shopcar_nodata_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for shopcar_nodata is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ShopcarNodataBindingImpl(bindingComponent, view);
        }
      // (262 - 1) / 50 = 5 routes internal id 262 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_262:
        {
          if (!"layout/show_active_productlist_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for show_active_productlist is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ShowActiveProductlistBindingImpl(bindingComponent, view);
        }
      // (263 - 1) / 50 = 5 routes internal id 263 here; the tag is tested before the constructor
      // runs, so a wrong tag never creates a binding.
      case LAYOUT_263:
        {
          if (!"layout/sold_out_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for sold_out_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.SoldOutFragmentBindingImpl(bindingComponent, view);
        }
      // (264 - 1) / 50 = 5 routes internal id 264 here; the expected tag is also a key in
      // LayoutTags, mapping back to this same layout.
      case LAYOUT_264:
        {
          if (!"layout/store_active_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for store_active_list is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.StoreActiveListBindingImpl(bindingComponent, view);
        }
      // (265 - 1) / 50 = 5 routes internal id 265 here; getDataBinder has already thrown on a null
      // tag, so tag here is never null.
      case LAYOUT_265:
        {
          if (!"layout/title_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.TitleLayoutBindingImpl(bindingComponent, view);
        }
      // (266 - 1) / 50 = 5 routes internal id 266 here; a mismatch puts the received tag into the
      // IllegalArgumentException message.
      case LAYOUT_266:
        {
          if (!"layout/top_title_group_buying_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for top_title_group_buying is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.TopTitleGroupBuyingBindingImpl(bindingComponent, view);
        }
      // (267 - 1) / 50 = 5 routes internal id 267 here; the binding is built from bindingComponent
      // and view exactly as passed in.
      case LAYOUT_267:
        {
          if (!"layout/top_title_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for top_title_layout is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.TopTitleLayoutBindingImpl(bindingComponent, view);
        }
      // (268 - 1) / 50 = 5 routes internal id 268 here; the result goes back to getDataBinder's
      // caller without further checks.
      case LAYOUT_268:
        {
          if (!"layout/under_review_fragment_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for under_review_fragment is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.UnderReviewFragmentBindingImpl(bindingComponent, view);
        }
      // (269 - 1) / 50 = 5 routes the highest internal id here; it is the last case of the last
      // group.
      case LAYOUT_269:
        {
          if (!"layout/viewpager_item_playshow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for viewpager_item_playshow is invalid. Received: " + tag);
          }
          return new com.albevik.databinding.ViewpagerItemPlayshowBindingImpl(bindingComponent, view);
        }
    }
    // An id with no case here, for example one from 270 to 300, yields null, which getDataBinder
    // returns unchanged.
    return null;
  }

  /**
   * Single-root entry point. It maps the resource id to an internal id, requires a non-null tag on
   * the view, and picks one of six group methods from the internal id, so no switch has to hold
   * all 269 cases. An unmapped layout id gives null without the view being touched; a mapped one
   * with a null tag throws RuntimeException, and one with the wrong tag throws
   * IllegalArgumentException from inside the group method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an R.layout id that was never put in LAYOUT_IDS, SparseIntArray.get returns its default
    // of 0, so no exception is raised for unknown layouts.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // This test turns the 0 for an unknown layout into a null result; it holds only because every
    // internal id is 1 or more.
    if(localizedLayoutId > 0) {
      // Only the given view's tag is read, once. The same object is then passed into the group
      // method, so the null test here and the equals test there see the same value.
      final Object tag = view.getTag();
      // A missing tag fails here, before any group method runs. That makes it a plain
      // RuntimeException, unlike a present but wrong tag, which gives IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts fifty ids in each group: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50
      // = 0, id 51 gives 50 / 50 = 1, and id 269 gives 268 / 50 = 5. Subtracting 1 first keeps 50,
      // 100, 150, 200 and 250 at the end of their block rather than the start of the next.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50.
        case 0: {
          return createBindingsGroup1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers internal ids 51 to 100.
        case 1: {
          return createBindingsGroup2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers internal ids 101 to 150.
        case 2: {
          return createBindingsGroup3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers internal ids 151 to 200.
        case 3: {
          return createBindingsGroup4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers internal ids 201 to 250.
        case 4: {
          return createBindingsGroup5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 5 covers internal ids 251 to 269, and would also cover any id up to 300.
        case 5: {
          return createBindingsGroup6(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in LAYOUT_IDS, or for a quotient above 5, which would take an
    // internal id above 300.
    return null;
  }

  /**
   * Multi-view entry point. A null or empty array gives null before any lookup. For a mapped
   * layout only views[0] must carry a tag, and a null tag there throws RuntimeException. The
   * switch below has no cases, so every call that gets past the tag check also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Both a null array and a zero-length one return null here, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so unknown layout ids again give 0 and skip
    // the tag check altogether.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this table has a case in this switch, so every mapped id drops through to the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. The answer is 0 for a null or unknown tag.
   * For a tag that the matching createBindingsGroup case accepts, it is the R.layout id that
   * LAYOUT_IDS then turns back into that case's internal id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTags, which also keeps the HashMap lookup from
    // running on a null key.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive, prefix and suffix included: layout/activity_main_0
    // yields R.layout.activity_main, while activity_main or layout/activity_main yields 0.
    Integer tmpVal = LayoutTags.TAG_TO_LAYOUT_ID.get(tag);
    // The Integer is unboxed only on the non-null branch, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder class is initialised by the JVM on first active use, so this map is built the
   * first time getLayoutId reaches it, not when the outer class loads. Callers that never ask for
   * a layout id by tag never pay for the 269 entries.
   */
  private static class LayoutTags {
    /**
     * HashMap(269) rounds its table up to 512 buckets with a resize threshold of 384 at the
     * default load factor of 0.75, so the 269 puts below fit without any rehash.
     */
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(269);

    static {
      // Keys are the exact tag strings that the createBindingsGroup cases test, and values are the
      // R.layout ids that LAYOUT_IDS is keyed on. Any layout added to the mapper needs its entry
      // here too, or getLayoutId returns 0 for its tag.
      TAG_TO_LAYOUT_ID.put("layout/acitivity_account_detail_0", com.albevik.R.layout.acitivity_account_detail);
      TAG_TO_LAYOUT_ID.put("layout/acitivity_knowledge_0", com.albevik.R.layout.acitivity_knowledge);
      TAG_TO_LAYOUT_ID.put("layout/acitivity_maijia_refundcenter_0", com.albevik.R.layout.acitivity_maijia_refundcenter);
      TAG_TO_LAYOUT_ID.put("layout/acitivity_mine_collection_0", com.albevik.R.layout.acitivity_mine_collection);
      TAG_TO_LAYOUT_ID.put("layout/acitivity_product_inout_0", com.albevik.R.layout.acitivity_product_inout);
      TAG_TO_LAYOUT_ID.put("layout/activity_account_charge_select_0", com.albevik.R.layout.activity_account_charge_select);
      TAG_TO_LAYOUT_ID.put("layout/activity_account_check_0", com.albevik.R.layout.activity_account_check);
      TAG_TO_LAYOUT_ID.put("layout/activity_account_manage_0", com.albevik.R.layout.activity_account_manage);
      TAG_TO_LAYOUT_ID.put("layout/activity_accountlist_0", com.albevik.R.layout.activity_accountlist);
      TAG_TO_LAYOUT_ID.put("layout/activity_add_address_0", com.albevik.R.layout.activity_add_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_add_address_playshow_0", com.albevik.R.layout.activity_add_address_playshow);
      TAG_TO_LAYOUT_ID.put("layout/activity_add_one_spec_0", com.albevik.R.layout.activity_add_one_spec);
      TAG_TO_LAYOUT_ID.put("layout/activity_add_spec_0", com.albevik.R.layout.activity_add_spec);
      TAG_TO_LAYOUT_ID.put("layout/activity_addressmanger_0", com.albevik.R.layout.activity_addressmanger);
      TAG_TO_LAYOUT_ID.put("layout/activity_allcoupon_0", com.albevik.R.layout.activity_allcoupon);
      TAG_TO_LAYOUT_ID.put("layout/activity_apply_for_refund_0", com.albevik.R.layout.activity_apply_for_refund);
      TAG_TO_LAYOUT_ID.put("layout/activity_charge_0", com.albevik.R.layout.activity_charge);
      TAG_TO_LAYOUT_ID.put("layout/activity_charge_result_0", com.albevik.R.layout.activity_charge_result);
      TAG_TO_LAYOUT_ID.put("layout/activity_charge_selecet_0", com.albevik.R.layout.activity_charge_selecet);
      TAG_TO_LAYOUT_ID.put("layout/activity_chat_order_0", com.albevik.R.layout.activity_chat_order);
      TAG_TO_LAYOUT_ID.put("layout/activity_commit_center_0", com.albevik.R.layout.activity_commit_center);
      TAG_TO_LAYOUT_ID.put("layout/activity_commodity_inventory_0", com.albevik.R.layout.activity_commodity_inventory);
      TAG_TO_LAYOUT_ID.put("layout/activity_data_test_0", com.albevik.R.layout.activity_data_test);
      TAG_TO_LAYOUT_ID.put("layout/activity_discounts_active_0", com.albevik.R.layout.activity_discounts_active);
      TAG_TO_LAYOUT_ID.put("layout/activity_draw_money_0", com.albevik.R.layout.activity_draw_money);
      TAG_TO_LAYOUT_ID.put("layout/activity_group_order_detail_0", com.albevik.R.layout.activity_group_order_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_groupresult_0", com.albevik.R.layout.activity_groupresult);
      TAG_TO_LAYOUT_ID.put("layout/activity_knowledgedetial_0", com.albevik.R.layout.activity_knowledgedetial);
      TAG_TO_LAYOUT_ID.put("layout/activity_logistics_look_0", com.albevik.R.layout.activity_logistics_look);
      TAG_TO_LAYOUT_ID.put("layout/activity_logistics_look_playshow_0", com.albevik.R.layout.activity_logistics_look_playshow);
      TAG_TO_LAYOUT_ID.put("layout/activity_main_0", com.albevik.R.layout.activity_main);
      TAG_TO_LAYOUT_ID.put("layout/activity_message_center_0", com.albevik.R.layout.activity_message_center);
      TAG_TO_LAYOUT_ID.put("layout/activity_mine_goods_shelf_0", com.albevik.R.layout.activity_mine_goods_shelf);
      TAG_TO_LAYOUT_ID.put("layout/activity_mine_shop_0", com.albevik.R.layout.activity_mine_shop);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_loging_pwd_0", com.albevik.R.layout.activity_modify_loging_pwd);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_nick_name_0", com.albevik.R.layout.activity_modify_nick_name);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_store_address_0", com.albevik.R.layout.activity_modify_store_address);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_store_info_0", com.albevik.R.layout.activity_modify_store_info);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_store_introduce_0", com.albevik.R.layout.activity_modify_store_introduce);
      TAG_TO_LAYOUT_ID.put("layout/activity_modify_store_name_0", com.albevik.R.layout.activity_modify_store_name);
      TAG_TO_LAYOUT_ID.put("layout/activity_motifypassword_phone_0", com.albevik.R.layout.activity_motifypassword_phone);
      TAG_TO_LAYOUT_ID.put("layout/activity_my_order_0", com.albevik.R.layout.activity_my_order);
      TAG_TO_LAYOUT_ID.put("layout/activity_my_refund_0", com.albevik.R.layout.activity_my_refund);
      TAG_TO_LAYOUT_ID.put("layout/activity_needsenddetail_0", com.albevik.R.layout.activity_needsenddetail);
      TAG_TO_LAYOUT_ID.put("layout/activity_notifycation_0", com.albevik.R.layout.activity_notifycation);
      TAG_TO_LAYOUT_ID.put("layout/activity_order_detail_0", com.albevik.R.layout.activity_order_detail);
      TAG_TO_LAYOUT_ID.put("layout/activity_order_pay_0", com.albevik.R.layout.activity_order_pay);
      TAG_TO_LAYOUT_ID.put("layout/activity_order_result_0", com.albevik.R.layout.activity_order_result);
      TAG_TO_LAYOUT_ID.put("layout/activity_otherplayshow_0", com.albevik.R.layout.activity_otherplayshow);
      // This is the last tag whose layout falls in createBindingsGroup1, internal id 50.
      TAG_TO_LAYOUT_ID.put("layout/activity_pay_selecet_result_0", com.albevik.R.layout.activity_pay_selecet_result);
      // This is the first tag whose layout falls in createBindingsGroup2, internal id 51.
      TAG_TO_LAYOUT_ID.put("layout/activity_playdetail_0", com.albevik.R.layout.activity_playdetail);
      TAG_TO_LAYOUT_ID.put("layout/activity_player_show_0", com.albevik.R.layout.activity_player_show);
      TAG_TO_LAYOUT_ID.put("layout/activity_player_show2_0", com.albevik.R.layout.activity_player_show2);
      TAG_TO_LAYOUT_ID.put("layout/activity_playshowhostory_0", com.albevik.R.layout.activity_playshowhostory);
      TAG_TO_LAYOUT_ID.put("layout/activity_productdetails_0", com.albevik.R.layout.activity_productdetails);
      TAG_TO_LAYOUT_ID.put("layout/activity_productgroupdetails_0", com.albevik.R.layout.activity_productgroupdetails);
      TAG_TO_LAYOUT_ID.put("layout/activity_productlist_0", com.albevik.R.layout.activity_productlist);
      TAG_TO_LAYOUT_ID.put("layout/activity_publish_commit_0", com.albevik.R.layout.activity_publish_commit);
      TAG_TO_LAYOUT_ID.put("layout/activity_publish_composition_0", com.albevik.R.layout.activity_publish_composition);
      TAG_TO_LAYOUT_ID.put("layout/activity_publishrechtext_0", com.albevik.R.layout.activity_publishrechtext);
      TAG_TO_LAYOUT_ID.put("layout/activity_real_name_0", com.albevik.R.layout.activity_real_name);
      TAG_TO_LAYOUT_ID.put("layout/activity_real_name2_0", com.albevik.R.layout.activity_real_name2);
      TAG_TO_LAYOUT_ID.put("layout/activity_real_name_bind_0", com.albevik.R.layout.activity_real_name_bind);
      TAG_TO_LAYOUT_ID.put("layout/activity_refund_handle_0", com.albevik.R.layout.activity_refund_handle);
      TAG_TO_LAYOUT_ID.put("layout/activity_reset_loging_pwd_0", com.albevik.R.layout.activity_reset_loging_pwd);
      TAG_TO_LAYOUT_ID.put("layout/activity_reset_tixianpassword_0", com.albevik.R.layout.activity_reset_tixianpassword);
      TAG_TO_LAYOUT_ID.put("layout/activity_sales_return_0", com.albevik.R.layout.activity_sales_return);
      TAG_TO_LAYOUT_ID.put("layout/activity_search_0", com.albevik.R.layout.activity_search);
      TAG_TO_LAYOUT_ID.put("layout/activity_selectaddress_0", com.albevik.R.layout.activity_selectaddress);
      TAG_TO_LAYOUT_ID.put("layout/activity_selecttime_0", com.albevik.R.layout.activity_selecttime);
      TAG_TO_LAYOUT_ID.put("layout/activity_set_0", com.albevik.R.layout.activity_set);
      TAG_TO_LAYOUT_ID.put("layout/activity_set_draw_money_pwd_0", com.albevik.R.layout.activity_set_draw_money_pwd);
      TAG_TO_LAYOUT_ID.put("layout/activity_start_shop_0", com.albevik.R.layout.activity_start_shop);
      TAG_TO_LAYOUT_ID.put("layout/activity_store_message_0", com.albevik.R.layout.activity_store_message);
      TAG_TO_LAYOUT_ID.put("layout/activity_storelist_0", com.albevik.R.layout.activity_storelist);
      TAG_TO_LAYOUT_ID.put("layout/activity_test_config_0", com.albevik.R.layout.activity_test_config);
      TAG_TO_LAYOUT_ID.put("layout/activity_uptracknumber_0", com.albevik.R.layout.activity_uptracknumber);
      TAG_TO_LAYOUT_ID.put("layout/activity_user_login_0", com.albevik.R.layout.activity_user_login);
      TAG_TO_LAYOUT_ID.put("layout/activity_user_register_0", com.albevik.R.layout.activity_user_register);
      TAG_TO_LAYOUT_ID.put("layout/bottom_navigation_bar_0", com.albevik.R.layout.bottom_navigation_bar);
      TAG_TO_LAYOUT_ID.put("layout/dialog_share_menu_0", com.albevik.R.layout.dialog_share_menu);
      TAG_TO_LAYOUT_ID.put("layout/empty_view_0", com.albevik.R.layout.empty_view);
      TAG_TO_LAYOUT_ID.put("layout/fr_productlist_0", com.albevik.R.layout.fr_productlist);
      TAG_TO_LAYOUT_ID.put("layout/fr_storelist_0", com.albevik.R.layout.fr_storelist);
      TAG_TO_LAYOUT_ID.put("layout/fragment_publish_0", com.albevik.R.layout.fragment_publish);
      TAG_TO_LAYOUT_ID.put("layout/frg_address_select_0", com.albevik.R.layout.frg_address_select);
      TAG_TO_LAYOUT_ID.put("layout/frg_bind_phone_0", com.albevik.R.layout.frg_bind_phone);
      TAG_TO_LAYOUT_ID.put("layout/frg_category_0", com.albevik.R.layout.frg_category);
      TAG_TO_LAYOUT_ID.put("layout/frg_filter_0", com.albevik.R.layout.frg_filter);
      TAG_TO_LAYOUT_ID.put("layout/frg_group_buy_underway_0", com.albevik.R.layout.frg_group_buy_underway);
      TAG_TO_LAYOUT_ID.put("layout/frg_home_0", com.albevik.R.layout.frg_home);
      TAG_TO_LAYOUT_ID.put("layout/frg_maijia_refund_0", com.albevik.R.layout.frg_maijia_refund);
      TAG_TO_LAYOUT_ID.put("layout/frg_main_0", com.albevik.R.layout.frg_main);
      TAG_TO_LAYOUT_ID.put("layout/frg_shoppingcar_0", com.albevik.R.layout.frg_shoppingcar);
      TAG_TO_LAYOUT_ID.put("layout/group_buy_0", com.albevik.R.layout.group_buy);
      TAG_TO_LAYOUT_ID.put("layout/group_buy_item_0", com.albevik.R.layout.group_buy_item);
      TAG_TO_LAYOUT_ID.put("layout/group_buying_0", com.albevik.R.layout.group_buying);
      TAG_TO_LAYOUT_ID.put("layout/group_orderpayheader_0", com.albevik.R.layout.group_orderpayheader);
      TAG_TO_LAYOUT_ID.put("layout/header_address_0", com.albevik.R.layout.header_address);
      // This tag pairs with internal id 100, the last one handled by createBindingsGroup2.
      TAG_TO_LAYOUT_ID.put("layout/item_account_check_0", com.albevik.R.layout.item_account_check);
      // This tag pairs with internal id 101, the first one handled by createBindingsGroup3.
      TAG_TO_LAYOUT_ID.put("layout/item_account_content_0", com.albevik.R.layout.item_account_content);
      TAG_TO_LAYOUT_ID.put("layout/item_account_header_0", com.albevik.R.layout.item_account_header);
      TAG_TO_LAYOUT_ID.put("layout/item_accountdetail_0", com.albevik.R.layout.item_accountdetail);
      TAG_TO_LAYOUT_ID.put("layout/item_act_layout_0", com.albevik.R.layout.item_act_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_act_layout_red_package_0", com.albevik.R.layout.item_act_layout_red_package);
      TAG_TO_LAYOUT_ID.put("layout/item_active_select_product_0", com.albevik.R.layout.item_active_select_product);
      TAG_TO_LAYOUT_ID.put("layout/item_activie_layout_0", com.albevik.R.layout.item_activie_layout);
      TAG_TO_LAYOUT_ID.put("layout/item_add_spec_0", com.albevik.R.layout.item_add_spec);
      TAG_TO_LAYOUT_ID.put("layout/item_address_0", com.albevik.R.layout.item_address);
      TAG_TO_LAYOUT_ID.put("layout/item_apply_for_refund_0", com.albevik.R.layout.item_apply_for_refund);
      TAG_TO_LAYOUT_ID.put("layout/item_attention_user_0", com.albevik.R.layout.item_attention_user);
      TAG_TO_LAYOUT_ID.put("layout/item_category_center_0", com.albevik.R.layout.item_category_center);
      TAG_TO_LAYOUT_ID.put("layout/item_chat_order_0", com.albevik.R.layout.item_chat_order);
      TAG_TO_LAYOUT_ID.put("layout/item_collection_knowledge_0", com.albevik.R.layout.item_collection_knowledge);
      TAG_TO_LAYOUT_ID.put("layout/item_collection_news_0", com.albevik.R.layout.item_collection_news);
      TAG_TO_LAYOUT_ID.put("layout/item_collection_product_0", com.albevik.R.layout.item_collection_product);
      TAG_TO_LAYOUT_ID.put("layout/item_comment_0", com.albevik.R.layout.item_comment);
      TAG_TO_LAYOUT_ID.put("layout/item_comment_playshow_0", com.albevik.R.layout.item_comment_playshow);
      TAG_TO_LAYOUT_ID.put("layout/item_commit_bar_0", com.albevik.R.layout.item_commit_bar);
      TAG_TO_LAYOUT_ID.put("layout/item_commit_foot_0", com.albevik.R.layout.item_commit_foot);
      TAG_TO_LAYOUT_ID.put("layout/item_commit_goods_0", com.albevik.R.layout.item_commit_goods);
      TAG_TO_LAYOUT_ID.put("layout/item_commit_header_0", com.albevik.R.layout.item_commit_header);
      TAG_TO_LAYOUT_ID.put("layout/item_commodity_inventory_0", com.albevik.R.layout.item_commodity_inventory);
      TAG_TO_LAYOUT_ID.put("layout/item_coupon_0", com.albevik.R.layout.item_coupon);
      TAG_TO_LAYOUT_ID.put("layout/item_current_active_product_0", com.albevik.R.layout.item_current_active_product);
      TAG_TO_LAYOUT_ID.put("layout/item_draw_prize_0", com.albevik.R.layout.item_draw_prize);
      TAG_TO_LAYOUT_ID.put("layout/item_entry_port_0", com.albevik.R.layout.item_entry_port);
      TAG_TO_LAYOUT_ID.put("layout/item_fans_0", com.albevik.R.layout.item_fans);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_0", com.albevik.R.layout.item_group_buy);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_auditing_0", com.albevik.R.layout.item_group_buy_auditing);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_complete_0", com.albevik.R.layout.item_group_buy_complete);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_put_away_0", com.albevik.R.layout.item_group_buy_put_away);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_repeal_0", com.albevik.R.layout.item_group_buy_repeal);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_underway_0", com.albevik.R.layout.item_group_buy_underway);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_wait_goods_0", com.albevik.R.layout.item_group_buy_wait_goods);
      TAG_TO_LAYOUT_ID.put("layout/item_group_buy_wait_pay_0", com.albevik.R.layout.item_group_buy_wait_pay);
      TAG_TO_LAYOUT_ID.put("layout/item_group_order_foot_0", com.albevik.R.layout.item_group_order_foot);
      TAG_TO_LAYOUT_ID.put("layout/item_group_wait_goods_0", com.albevik.R.layout.item_group_wait_goods);
      TAG_TO_LAYOUT_ID.put("layout/item_groupuser_0", com.albevik.R.layout.item_groupuser);
      // This tag maps to the layout whose binding is built from a separate package in case
      // LAYOUT_140. Its entry has the same form as every other, so getLayoutId needs no special
      // handling for it.
      TAG_TO_LAYOUT_ID.put("layout/item_home_store_0", com.albevik.R.layout.item_home_store);
      TAG_TO_LAYOUT_ID.put("layout/item_home_store_title_0", com.albevik.R.layout.item_home_store_title);
      TAG_TO_LAYOUT_ID.put("layout/item_input_remark_0", com.albevik.R.layout.item_input_remark);
      TAG_TO_LAYOUT_ID.put("layout/item_item_port_0", com.albevik.R.layout.item_item_port);
      TAG_TO_LAYOUT_ID.put("layout/item_knowledge_0", com.albevik.R.layout.item_knowledge);
      TAG_TO_LAYOUT_ID.put("layout/item_loading_0", com.albevik.R.layout.item_loading);
      TAG_TO_LAYOUT_ID.put("layout/item_more_0", com.albevik.R.layout.item_more);
      TAG_TO_LAYOUT_ID.put("layout/item_needsen_pic_0", com.albevik.R.layout.item_needsen_pic);
      TAG_TO_LAYOUT_ID.put("layout/item_needsend_detail_0", com.albevik.R.layout.item_needsend_detail);
      TAG_TO_LAYOUT_ID.put("layout/item_normal_product_0", com.albevik.R.layout.item_normal_product);
      // This tag pairs with internal id 150, the last one in createBindingsGroup3.
      TAG_TO_LAYOUT_ID.put("layout/item_noticycation_0", com.albevik.R.layout.item_noticycation);
      // This tag pairs with internal id 151, the first one in createBindingsGroup4.
      TAG_TO_LAYOUT_ID.put("layout/item_order_cancel_0", com.albevik.R.layout.item_order_cancel);
      TAG_TO_LAYOUT_ID.put("layout/item_order_cancel_more_0", com.albevik.R.layout.item_order_cancel_more);
      TAG_TO_LAYOUT_ID.put("layout/item_order_detail_0", com.albevik.R.layout.item_order_detail);
      TAG_TO_LAYOUT_ID.put("layout/item_order_detail_head_0", com.albevik.R.layout.item_order_detail_head);
      TAG_TO_LAYOUT_ID.put("layout/item_order_foot_0", com.albevik.R.layout.item_order_foot);
      TAG_TO_LAYOUT_ID.put("layout/item_order_goods_0", com.albevik.R.layout.item_order_goods);
      TAG_TO_LAYOUT_ID.put("layout/item_order_maijia_0", com.albevik.R.layout.item_order_maijia);
      TAG_TO_LAYOUT_ID.put("layout/item_order_maijia_simple_0", com.albevik.R.layout.item_order_maijia_simple);
      TAG_TO_LAYOUT_ID.put("layout/item_order_more_0", com.albevik.R.layout.item_order_more);
      TAG_TO_LAYOUT_ID.put("layout/item_order_more_ok_0", com.albevik.R.layout.item_order_more_ok);
      TAG_TO_LAYOUT_ID.put("layout/item_order_ok_0", com.albevik.R.layout.item_order_ok);
      TAG_TO_LAYOUT_ID.put("layout/item_order_pay_0", com.albevik.R.layout.item_order_pay);
      TAG_TO_LAYOUT_ID.put("layout/item_order_send_goods_0", com.albevik.R.layout.item_order_send_goods);
      TAG_TO_LAYOUT_ID.put("layout/item_order_send_goods_more_0", com.albevik.R.layout.item_order_send_goods_more);
      TAG_TO_LAYOUT_ID.put("layout/item_order_send_type_0", com.albevik.R.layout.item_order_send_type);
      TAG_TO_LAYOUT_ID.put("layout/item_order_wait_pay_0", com.albevik.R.layout.item_order_wait_pay);
      TAG_TO_LAYOUT_ID.put("layout/item_order_wait_pay_more_0", com.albevik.R.layout.item_order_wait_pay_more);
      TAG_TO_LAYOUT_ID.put("layout/item_order_wait_receive_0", com.albevik.R.layout.item_order_wait_receive);
      TAG_TO_LAYOUT_ID.put("layout/item_order_wait_receive_more_0", com.albevik.R.layout.item_order_wait_receive_more);
      TAG_TO_LAYOUT_ID.put("layout/item_orderpay2_store_0", com.albevik.R.layout.item_orderpay2_store);
      TAG_TO_LAYOUT_ID.put("layout/item_orderpay_store_0", com.albevik.R.layout.item_orderpay_store);
      TAG_TO_LAYOUT_ID.put("layout/item_player_show_0", com.albevik.R.layout.item_player_show);
      TAG_TO_LAYOUT_ID.put("layout/item_playshow_commit_0", com.albevik.R.layout.item_playshow_commit);
      TAG_TO_LAYOUT_ID.put("layout/item_playshow_commit_simple_0", com.albevik.R.layout.item_playshow_commit_simple);
      TAG_TO_LAYOUT_ID.put("layout/item_playshow_hostory_0", com.albevik.R.layout.item_playshow_hostory);
      TAG_TO_LAYOUT_ID.put("layout/item_playshow_other_0", com.albevik.R.layout.item_playshow_other);
      TAG_TO_LAYOUT_ID.put("layout/item_playshow_week_0", com.albevik.R.layout.item_playshow_week);
      TAG_TO_LAYOUT_ID.put("layout/item_playshowdetail_comment_header_0", com.albevik.R.layout.item_playshowdetail_comment_header);
      TAG_TO_LAYOUT_ID.put("layout/item_playshowdetail_header_0", com.albevik.R.layout.item_playshowdetail_header);
      TAG_TO_LAYOUT_ID.put("layout/item_playshowdetail_img_0", com.albevik.R.layout.item_playshowdetail_img);
      TAG_TO_LAYOUT_ID.put("layout/item_playshowdetail_text_0", com.albevik.R.layout.item_playshowdetail_text);
      TAG_TO_LAYOUT_ID.put("layout/item_pop_spec_0", com.albevik.R.layout.item_pop_spec);
      TAG_TO_LAYOUT_ID.put("layout/item_praise_0", com.albevik.R.layout.item_praise);
      TAG_TO_LAYOUT_ID.put("layout/item_praise_detail_0", com.albevik.R.layout.item_praise_detail);
      TAG_TO_LAYOUT_ID.put("layout/item_prize_empty_0", com.albevik.R.layout.item_prize_empty);
      TAG_TO_LAYOUT_ID.put("layout/item_product_0", com.albevik.R.layout.item_product);
      TAG_TO_LAYOUT_ID.put("layout/item_productinout_content_0", com.albevik.R.layout.item_productinout_content);
      TAG_TO_LAYOUT_ID.put("layout/item_productinout_header_0", com.albevik.R.layout.item_productinout_header);
      TAG_TO_LAYOUT_ID.put("layout/item_productrechtextshow_0", com.albevik.R.layout.item_productrechtextshow);
      TAG_TO_LAYOUT_ID.put("layout/item_put_away_0", com.albevik.R.layout.item_put_away);
      TAG_TO_LAYOUT_ID.put("layout/item_put_away_status_0", com.albevik.R.layout.item_put_away_status);
      TAG_TO_LAYOUT_ID.put("layout/item_rank_0", com.albevik.R.layout.item_rank);
      TAG_TO_LAYOUT_ID.put("layout/item_rank_playshow_0", com.albevik.R.layout.item_rank_playshow);
      TAG_TO_LAYOUT_ID.put("layout/item_rech_text_0", com.albevik.R.layout.item_rech_text);
      TAG_TO_LAYOUT_ID.put("layout/item_rechimage_0", com.albevik.R.layout.item_rechimage);
      TAG_TO_LAYOUT_ID.put("layout/item_recommed_product_0", com.albevik.R.layout.item_recommed_product);
      TAG_TO_LAYOUT_ID.put("layout/item_recomment_list_0", com.albevik.R.layout.item_recomment_list);
      TAG_TO_LAYOUT_ID.put("layout/item_rect_img_0", com.albevik.R.layout.item_rect_img);
      TAG_TO_LAYOUT_ID.put("layout/item_rect_text_0", com.albevik.R.layout.item_rect_text);
      // This tag pairs with internal id 200, the last one in createBindingsGroup4.
      TAG_TO_LAYOUT_ID.put("layout/item_refund_goods_0", com.albevik.R.layout.item_refund_goods);
      // This tag pairs with internal id 201, the first one in createBindingsGroup5.
      TAG_TO_LAYOUT_ID.put("layout/item_refund_pic_0", com.albevik.R.layout.item_refund_pic);
      TAG_TO_LAYOUT_ID.put("layout/item_reject_0", com.albevik.R.layout.item_reject);
      TAG_TO_LAYOUT_ID.put("layout/item_reject_put_away_0", com.albevik.R.layout.item_reject_put_away);
      TAG_TO_LAYOUT_ID.put("layout/item_select_address_0", com.albevik.R.layout.item_select_address);
      TAG_TO_LAYOUT_ID.put("layout/item_select_message_product_0", com.albevik.R.layout.item_select_message_product);
      TAG_TO_LAYOUT_ID.put("layout/item_select_product_0", com.albevik.R.layout.item_select_product);
      TAG_TO_LAYOUT_ID.put("layout/item_sell_account_content_0", com.albevik.R.layout.item_sell_account_content);
      TAG_TO_LAYOUT_ID.put("layout/item_sell_account_header_0", com.albevik.R.layout.item_sell_account_header);
      TAG_TO_LAYOUT_ID.put("layout/item_send_type_0", com.albevik.R.layout.item_send_type);
      TAG_TO_LAYOUT_ID.put("layout/item_sendadress_0", com.albevik.R.layout.item_sendadress);
      TAG_TO_LAYOUT_ID.put("layout/item_sendlist_header_0", com.albevik.R.layout.item_sendlist_header);
      TAG_TO_LAYOUT_ID.put("layout/item_sendlist_tip_0", com.albevik.R.layout.item_sendlist_tip);
      TAG_TO_LAYOUT_ID.put("layout/item_shopcar_product_0", com.albevik.R.layout.item_shopcar_product);
      TAG_TO_LAYOUT_ID.put("layout/item_shopcar_simple_product_0", com.albevik.R.layout.item_shopcar_simple_product);
      TAG_TO_LAYOUT_ID.put("layout/item_shopcar_store_0", com.albevik.R.layout.item_shopcar_store);
      TAG_TO_LAYOUT_ID.put("layout/item_shopcar_whole_product_0", com.albevik.R.layout.item_shopcar_whole_product);
      TAG_TO_LAYOUT_ID.put("layout/item_sold_out_0", com.albevik.R.layout.item_sold_out);
      TAG_TO_LAYOUT_ID.put("layout/item_space_0", com.albevik.R.layout.item_space);
      TAG_TO_LAYOUT_ID.put("layout/item_spec_0", com.albevik.R.layout.item_spec);
      TAG_TO_LAYOUT_ID.put("layout/item_store_0", com.albevik.R.layout.item_store);
      TAG_TO_LAYOUT_ID.put("layout/item_store_hscroll_0", com.albevik.R.layout.item_store_hscroll);
      TAG_TO_LAYOUT_ID.put("layout/item_store_info_0", com.albevik.R.layout.item_store_info);
      TAG_TO_LAYOUT_ID.put("layout/item_up_sendorder_0", com.albevik.R.layout.item_up_sendorder);
      TAG_TO_LAYOUT_ID.put("layout/item_user_refund_0", com.albevik.R.layout.item_user_refund);
      TAG_TO_LAYOUT_ID.put("layout/layout_commit_bar_0", com.albevik.R.layout.layout_commit_bar);
      TAG_TO_LAYOUT_ID.put("layout/layout_groupset_0", com.albevik.R.layout.layout_groupset);
      TAG_TO_LAYOUT_ID.put("layout/layout_include_commitshow_0", com.albevik.R.layout.layout_include_commitshow);
      TAG_TO_LAYOUT_ID.put("layout/layout_input_comment_0", com.albevik.R.layout.layout_input_comment);
      TAG_TO_LAYOUT_ID.put("layout/layout_norml_loadstatus_0", com.albevik.R.layout.layout_norml_loadstatus);
      TAG_TO_LAYOUT_ID.put("layout/layout_productdetail_header_0", com.albevik.R.layout.layout_productdetail_header);
      TAG_TO_LAYOUT_ID.put("layout/layout_productnormal_bottom_0", com.albevik.R.layout.layout_productnormal_bottom);
      TAG_TO_LAYOUT_ID.put("layout/layout_productpifa_bottom_0", com.albevik.R.layout.layout_productpifa_bottom);
      TAG_TO_LAYOUT_ID.put("layout/layout_simplesell_0", com.albevik.R.layout.layout_simplesell);
      TAG_TO_LAYOUT_ID.put("layout/layout_wholesell_0", com.albevik.R.layout.layout_wholesell);
      TAG_TO_LAYOUT_ID.put("layout/left_menue_0", com.albevik.R.layout.left_menue);
      TAG_TO_LAYOUT_ID.put("layout/list_accountdetail_layout_0", com.albevik.R.layout.list_accountdetail_layout);
      TAG_TO_LAYOUT_ID.put("layout/list_mutileitem_layout_0", com.albevik.R.layout.list_mutileitem_layout);
      TAG_TO_LAYOUT_ID.put("layout/list_sell_accountdetail_layout_0", com.albevik.R.layout.list_sell_accountdetail_layout);
      TAG_TO_LAYOUT_ID.put("layout/list_simpleitem_layout_0", com.albevik.R.layout.list_simpleitem_layout);
      TAG_TO_LAYOUT_ID.put("layout/mine_fragment_0", com.albevik.R.layout.mine_fragment);
      TAG_TO_LAYOUT_ID.put("layout/mine_prizelist_fragment_0", com.albevik.R.layout.mine_prizelist_fragment);
      TAG_TO_LAYOUT_ID.put("layout/normal_toolbar_0", com.albevik.R.layout.normal_toolbar);
      TAG_TO_LAYOUT_ID.put("layout/order_ok_fragment_0", com.albevik.R.layout.order_ok_fragment);
      TAG_TO_LAYOUT_ID.put("layout/play_show_prize_layout_0", com.albevik.R.layout.play_show_prize_layout);
      TAG_TO_LAYOUT_ID.put("layout/player_show_0", com.albevik.R.layout.player_show);
      TAG_TO_LAYOUT_ID.put("layout/playshow_banner_wrap_0", com.albevik.R.layout.playshow_banner_wrap);
      TAG_TO_LAYOUT_ID.put("layout/pop_goods_property_0", com.albevik.R.layout.pop_goods_property);
      TAG_TO_LAYOUT_ID.put("layout/pop_norml_goodspropies_0", com.albevik.R.layout.pop_norml_goodspropies);
      TAG_TO_LAYOUT_ID.put("layout/prize_list_fragment_0", com.albevik.R.layout.prize_list_fragment);
      // This tag pairs with internal id 250, the last one in createBindingsGroup5.
      TAG_TO_LAYOUT_ID.put("layout/productdetail_tiltle_bar_0", com.albevik.R.layout.productdetail_tiltle_bar);
      // This tag pairs with internal id 251, the first one in createBindingsGroup6.
      TAG_TO_LAYOUT_ID.put("layout/productlist_mainlayout_0", com.albevik.R.layout.productlist_mainlayout);
      TAG_TO_LAYOUT_ID.put("layout/publish_typeselect_layout_0", com.albevik.R.layout.publish_typeselect_layout);
      TAG_TO_LAYOUT_ID.put("layout/put_away_fragment_0", com.albevik.R.layout.put_away_fragment);
      TAG_TO_LAYOUT_ID.put("layout/rank_fragment_0", com.albevik.R.layout.rank_fragment);
      TAG_TO_LAYOUT_ID.put("layout/rank_list_fragment_0", com.albevik.R.layout.rank_list_fragment);
      TAG_TO_LAYOUT_ID.put("layout/rank_weight_layout_0", com.albevik.R.layout.rank_weight_layout);
      TAG_TO_LAYOUT_ID.put("layout/reject_fragment_0", com.albevik.R.layout.reject_fragment);
      TAG_TO_LAYOUT_ID.put("layout/search_layout_0", com.albevik.R.layout.search_layout);
      TAG_TO_LAYOUT_ID.put("layout/select_active_productlist_0", com.albevik.R.layout.select_active_productlist);
      TAG_TO_LAYOUT_ID.put("layout/select_productlist_0", com.albevik.R.layout.select_productlist);
      TAG_TO_LAYOUT_ID.put("layout/shopcar_nodata_0", com.albevik.R.layout.shopcar_nodata);
      TAG_TO_LAYOUT_ID.put("layout/show_active_productlist_0", com.albevik.R.layout.show_active_productlist);
      TAG_TO_LAYOUT_ID.put("layout/sold_out_fragment_0", com.albevik.R.layout.sold_out_fragment);
      TAG_TO_LAYOUT_ID.put("layout/store_active_list_0", com.albevik.R.layout.store_active_list);
      TAG_TO_LAYOUT_ID.put("layout/title_layout_0", com.albevik.R.layout.title_layout);
      TAG_TO_LAYOUT_ID.put("layout/top_title_group_buying_0", com.albevik.R.layout.top_title_group_buying);
      TAG_TO_LAYOUT_ID.put("layout/top_title_layout_0", com.albevik.R.layout.top_title_layout);
      TAG_TO_LAYOUT_ID.put("layout/under_review_fragment_0", com.albevik.R.layout.under_review_fragment);
      // This is the last of the 269 entries, one per put in LAYOUT_IDS, and it pairs with internal
      // id 269.
      TAG_TO_LAYOUT_ID.put("layout/viewpager_item_playshow_0", com.albevik.R.layout.viewpager_item_playshow);
    }
  }

  /**
   * Turns a numeric property id into its name by looking it up in PropertyNames. SparseArray.get
   * returns null for a key with no entry, so any id outside 0 to 22 gives null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int id) {
    // This is the first line to touch PropertyNames, so the first call here also triggers filling
    // its table.
    return PropertyNames.PROPERTY_NAMES.get(id);
  }

  /**
   * Nested for the same reason as LayoutTags: the table is filled only on first use of
   * convertBrIdToString.
   */
  private static class PropertyNames {
    /**
     * The capacity of 24 is one more than the 23 names put below, ids 0 through 22.
     */
    static final android.util.SparseArray<String> PROPERTY_NAMES = new android.util.SparseArray<String>(24);

    static {
      // Ids are stored exactly as written, without normalising: 13 is mdoel, 18 is model and 21 is
      // modal, three separate entries. Likewise item, itemHolders, itemHolder and items sit at 2,
      // 11, 16 and 19. Converting 13 therefore returns mdoel, never model.
      PROPERTY_NAMES.put(0, "_all");
      PROPERTY_NAMES.put(1, "typeIdShow");
      PROPERTY_NAMES.put(2, "item");
      PROPERTY_NAMES.put(3, "product");
      PROPERTY_NAMES.put(4, "data");
      PROPERTY_NAMES.put(5, "listData");
      PROPERTY_NAMES.put(6, "simpleSellModel");
      PROPERTY_NAMES.put(7, "holder");
      PROPERTY_NAMES.put(8, "recommend");
      PROPERTY_NAMES.put(9, "store");
      PROPERTY_NAMES.put(10, "hotCategory");
      PROPERTY_NAMES.put(11, "itemHolders");
      PROPERTY_NAMES.put(12, "sortData");
      PROPERTY_NAMES.put(13, "mdoel");
      PROPERTY_NAMES.put(14, "druoRouCategory");
      PROPERTY_NAMES.put(15, "modelConfirm");
      PROPERTY_NAMES.put(16, "itemHolder");
      PROPERTY_NAMES.put(17, "wholeSellmodel");
      PROPERTY_NAMES.put(18, "model");
      PROPERTY_NAMES.put(19, "items");
      PROPERTY_NAMES.put(20, "sellTypes");
      PROPERTY_NAMES.put(21, "modal");
      PROPERTY_NAMES.put(22, "typeSelectmodel");
    }
  }

  /**
   * Builds a new list holding two new mapper instances on every call, so callers cannot share or
   * alter an earlier result through the returned list. The base adapters mapper comes first and
   * the other library's mapper second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the data binding library's base adapters package and is placed first
    // in the list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is another library's mapper, created fresh in the same way.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and any change it makes affects only that call's
    // copy.
    return result;
  }
}
