/*
 * Serializable, fully mutable user profile record in which each field starts at 0, an empty string
 * or an empty list, and toString builds a single-line text of most fields.
 */
package com.prinolix.heartbeat.res.bean

import java.io.Serializable
import java.util.ArrayList

class UserInfo : Serializable {
    /** 红娘 */
    var isMatchMaker = 0

    /** VIP */
    var isVip = 0

    /** 是帮主 */
    var isClanLeader = 0

    var id: String = ""
    var username: String = ""
    var nickname: String = ""
    var familyName: String = ""
    var avatar: String = ""
    var selfie: String = ""
    var mobile: String = ""

    /** 出生日期时间戳 */
    var birthDate: Long = 0

    /**
     * Kept as an Int rather than a String, defaulting to 0 like the flags above.
     */
    var sex = 0

    var lxxdAge: String = ""

    var lxxdMobile: String = ""

    /**
     * Height, weight and the status fields below are held as strings, not numbers or enums.
     */
    var height: String = ""
    var weight: String = ""
    var career: String = ""
    var birthCategory: String = ""
    var starCategory: String = ""
    var education: String = ""
    var school: String = ""
    var country: String = ""
    var province: String = ""
    var city: String = ""
    var yearSalary: String = ""
    var maritalStatus: String = ""
    var childStatus: String = ""
    var houseStatus: String = ""
    var carStatus: String = ""
    /**
     * Declared as a read-only List, so hobbies are changed by assigning a whole new list.
     */
    var hobbies: List<String> = ArrayList()
    var type = 0
    var recommendId: String = ""
    var registerIp: String = ""

    /**
     * Lists every field except isMatchMaker, isVip, isClanLeader and lxxdMobile, and prints mobile
     * and registerIp as they are.
     */
    override fun toString(): String {
        return "UserInfo(id='$id', username='$username', nickname='$nickname', familyName='$familyName', avatar='$avatar', selfie='$selfie', mobile='$mobile', sex=$sex, birthDate=$birthDate, lxxdAge='$lxxdAge', height='$height', weight='$weight', career='$career', birthCategory='$birthCategory', starCategory='$starCategory', education='$education', school='$school', country='$country', province='$province', city='$city', yearSalary='$yearSalary', maritalStatus='$maritalStatus', childStatus='$childStatus', houseStatus='$houseStatus', carStatus='$carStatus', hobbies=$hobbies, type=$type, recommendId='$recommendId', registerIp='$registerIp')"
    }

}
