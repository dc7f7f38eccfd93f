/*
 * Six int constants, 0x7f050000 to 0x7f050005 in name order; the 0x7f05 upper half keeps them
 * distinct from the other constant classes.
 */
package htas.musicplayer.myphoto;

public final class BoolRes {
  public static final int abc_action_bar_embed_tabs=0x7f050000;
  public static final int abc_allow_stacked_button_bar=0x7f050001;
  public static final int abc_config_actionMenuItemAllCaps=0x7f050002;
  public static final int config_materialPreferenceIconSpaceReserved=0x7f050003;
  public static final int isAdVisible=0x7f050004;
  public static final int mtrl_btn_textappearance_all_caps=0x7f050005;
}
