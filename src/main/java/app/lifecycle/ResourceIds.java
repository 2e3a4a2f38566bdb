/*
 * Maps resource names to fixed int ids. Fields with initializers are compile-time constants that
 * javac copies into the classes that use them. The three open_settings ids are set in the static
 * block, so they are read from this class at run time, and reading one initializes the class.
 */
package app.lifecycle;

public final class ResourceIds {
  public static final int ads__api_file_path = 2132082689;
  public static final int ads__bd_file_path = 2132082690;
  public static final int ads__toutiao_file_path = 2132082691;
  public static final int baidu_filepaths = 2132082692;
  public static final int open_settings;
  public static final int open_settings_cs_more;
  public static final int open_settings_news_more;
  public static final int standalone_badge=2132082703;
  public static final int standalone_badge_gravity_bottom_end=2132082704;
  public static final int standalone_badge_gravity_bottom_start=2132082705;
  public static final int standalone_badge_gravity_top_start=2132082706;
  public static final int standalone_badge_offset=2132082707;

  static {
    open_settings=2132082699;
    open_settings_cs_more=2132082700;
    open_settings_news_more=2132082701;
  }
}
