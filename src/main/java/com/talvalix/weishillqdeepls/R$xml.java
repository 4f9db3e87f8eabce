/*
 * Holds integer IDs of XML resources under the 0x7f14 prefix; each is read through a resource
 * lookup by its ID rather than by file path.
 */
package com.talvalix.weishillqdeepls;

public final class R$xml {
  public static final int anythink_bk_gdt_file_path = 0x7f140000;
    public static final int anythink_bk_tt_file_path = 0x7f140001;
   public static final int backup_rules = 0x7f140003;
   public static final int data_extraction_rules = 0x7f140005;
   public static final int file_paths = 0x7f140006;
   public static final int network_security_config = 0x7f140009;
}
