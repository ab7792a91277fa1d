/*
 * Builds two fixed lists of display data: category tabs, each pairing a label with a long code,
 * and classify entries, each pairing a drawable resource with a label and an int.
 */
package com.prinolix.heartbeat.res.bean;

import com.prinolix.heartbeat.res.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DuoResponseKt {
   /**
    * Returns eight tabs in display order, backed by Kotlin listOf over an array, so callers cannot
    * add or remove entries.
    */
   public static final List<TabItem> createTabItems() {
      return CollectionsKt.listOf(new TabItem[]{new TabItem("百货", 20100L), new TabItem("女装", 20400L), new TabItem("电器", 20500L), new TabItem("鞋包", 20600L), new TabItem("内衣", 20700L), new TabItem("美妆", 20800L), new TabItem("男装", 20900L), new TabItem("运动", 21300L)});
   }

   /**
    * The eighth entry carries -1 where the other seven carry positive numbers.
    */
   public static final List<Classify> createClassifyList() {
      return CollectionsKt.listOf(new Classify[]{new Classify(R.drawable.ic_fresh_food, "水果生鲜", 12402), new Classify(R.drawable.ic_beauty, "美妆", 22109), new Classify(R.drawable.ic_mother_baby, "母婴", 23010), new Classify(R.drawable.ic_shoes_bags, "鞋包配饰", 12003), new Classify(R.drawable.ic_sports_outdoor, "运动户外", 8596), new Classify(R.drawable.ic_stationery_toys, "文具玩具", 2478), new Classify(R.drawable.ic_furniture, "家具", 2974), new Classify(R.drawable.ic_general, "综合", -1)});
   }
}
