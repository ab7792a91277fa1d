/*
 * Holds content, a picture list and lng, lat and location strings; every field starts empty.
 */
package com.prinolix.heartbeat.res.bean

class ReleaseDynamicRequest {
    var content:String = ""
    var picture:List<String> = arrayListOf()
    var lng:String = ""
    var lat:String = ""
    var location:String = ""
}
