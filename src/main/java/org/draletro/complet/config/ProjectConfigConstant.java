/*
 * Holds string key names for project settings: database type, sharding, debug mode, unique login,
 * default page size and logical delete. Each value is the lower-case key text.
 */
package org.draletro.complet.config;

public class ProjectConfigConstant {

    /* 数据库类型 */
    public static final String DB_PRODCT_NAME = "db_name";

    /* 是否使用分库分表 */
    public static final String IS_SHARDING = "is_sharding";

    /** DEBUG模式常量 */

    public static final String IS_DEBUG_MODE = "is_debug_mode";

    public static final String IS_USER_UNIQUE_LOGIN = "is_user_unique_login";

    public static final String DEFAULT_PAGE_SIZE = "default_page_size";

    public static final String IS_LOGIC_DELETE = "is_logic_delete";
}
