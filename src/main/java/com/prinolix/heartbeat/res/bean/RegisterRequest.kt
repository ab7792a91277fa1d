package com.prinolix.heartbeat.res.bean

/**
 * Every field defaults to a non-null value, so unset fields stay as empty strings or an empty
 * list.
 */
class RegisterRequest {
    /** 头像 */
    var avatar:String = ""
    /** 昵称 */
    var nickName:String = ""
    /** 生日 */
    var birthday:String = ""
    /** 职业 */
    var job:String = ""
    /** 性别 */
    var sex:String = ""
    /** 需求 */
    var demand:String = ""
    /** 兴趣 */
    var interest:ArrayList<String> = arrayListOf()
    /** 用户名 */
    var username:String = ""
    /** 密码 */
    var password:String = ""
    /** 默认(app_user) */
    var userType:String = "app_user"

}
