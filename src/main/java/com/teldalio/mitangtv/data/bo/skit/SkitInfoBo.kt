/*
 * Parcelable model of one skit that turns its counts, finish flag, latest series and labels into
 * display strings. A random pair of labels is chosen on first use and cached on the instance, so
 * repeated label calls agree. That cache is not parceled and not a constructor value, so parceled
 * or copied instances choose a new pair. setChasinged updates the chasing flag in skitStatus and
 * chasingUserNum together.
 */
package com.teldalio.mitangtv.data.bo.skit

import android.os.Parcelable
import com.teldalio.mitangtv.data.bo.YesOrNoEnum
import unnamed.ResourceUtils.getString
import unnamed.CountFormatUtils
import kotlin.random.Random

@kotlinx.parcelize.Parcelize
data class SkitInfoBo(
  val skioKey: String,
  val name: String,
  val desc: String,
  val channel: SkitChannelEnum,
  val coverUrl: String,
  val categoryName: String,
  val labelTextList: List<String>?,
  val finish: YesOrNoEnum,
  val totalNum: Int,
  val realNum: Int,
  var chasingUserNum: Int,
  val playNum: Int,
  val skitStatus: SkitStatusBo,
  val lastSkitSeriesInfo: SkitSeriesInfoBo?,
  val codeNum: String?
) : Parcelable{

  /**
   * Equal keys give equal ids, but different keys can share a hash.
   */
  val itemId:Long
    get() {
      return skioKey.hashCode().toLong()
    }

  fun chasingUserCountStr(): String {
    return CountFormatUtils.format(chasingUserNum)
  }
  val chasingUserCountText: String
    get() {
      return getString(2131952691, chasingUserCountStr())
    }

  fun seriesNumShowStr(): String {
    return episodeNumTxt
  }

  val realNumText: String
    get() {
      return getString(2131952444, realNum.toString())
    }

  /**
   * Chosen in order: finished uses realNum; no latest series uses realNum with another string; a
   * nameless latest series uses its seriesNum; otherwise its name. Example: unfinished, latest
   * name "", seriesNum 12 formats 12.
   */
  val episodeNumTxt: String
    get() {
      // 完结
      return if (finish.isYes()) {
        getString(2131952074, realNum)
      } else if (lastSkitSeriesInfo == null) {
        getString(2131952079, realNum)
      } else if (lastSkitSeriesInfo.name.isNullOrEmpty()) {
        getString(2131952079, lastSkitSeriesInfo.seriesNum)
      } else {
        getString(2131952078, lastSkitSeriesInfo.name)
      }
    }

  fun skitFinishStatusStr(): String {
    val videoStatusResID = if (finish.isYes()) 2131952693 else 2131952694
    return getString(videoStatusResID)
  }

  @kotlinx.parcelize.IgnoredOnParcel
  private var randomTwoLabelTextList:MutableList<String>?=null

  // 随机取两个不同的标签，不超过两个时全部取出
  private fun createRandomTwoLabelTextList():List<String>{
    val result = mutableListOf<String>()
    if(labelTextList.isNullOrEmpty()){
      return result
    }
    if(labelTextList.size<=2){
      result.addAll(labelTextList)
      return result
    }
    val firstIndex = Random.nextInt(labelTextList.size)
    var secondIndex = Random.nextInt(labelTextList.size)
    while (firstIndex == secondIndex){
      secondIndex = Random.nextInt(labelTextList.size)
    }
    result.add(labelTextList[firstIndex])
    result.add(labelTextList[secondIndex])
    return result
  }

  private fun getRandomTwoLabelTextList():List<String>{
    // An empty cache is rebuilt on each call, so with no labels this repeats cheaply and stays
    // empty.
    if(randomTwoLabelTextList.isNullOrEmpty()){
      val newList = createRandomTwoLabelTextList()
      if(randomTwoLabelTextList == null){
        randomTwoLabelTextList = mutableListOf()
      }
      randomTwoLabelTextList?.addAll(newList)
      return randomTwoLabelTextList!!
    }else{
      return randomTwoLabelTextList!!
    }
  }
  /**
   * Each label is followed by a space, so two labels give "A B " with a trailing space.
   */
  fun getShowLabelText():String{
    val list = getRandomTwoLabelTextList()
    if(list.isEmpty()){
      return categoryName
    }else{
      val result = StringBuilder()
      list.forEach {
        result.append("$it ")
      }
      return result.toString()
    }
  }
  /**
   * The finish status string is always appended last; an empty categoryName is skipped, leaving
   * only the status.
   */
  fun getNewLabelTextList():List<String>{
    val randomList = getRandomTwoLabelTextList()
    val result = mutableListOf<String>()
    if(randomList.isEmpty()){
      if(categoryName.isNotEmpty()){
        result.add(categoryName)
      }
    }else{
      result.addAll(randomList)
    }
    result.add(skitFinishStatusStr())
    return result
  }
  val isChasinged: Boolean
    get() {
      return skitStatus.chasing.isYes()
    }

  /**
   * Returning on an unchanged value stops repeated calls from shifting the count twice; the count
   * is then clamped so it never drops below zero.
   */
  fun setChasinged(chasing: YesOrNoEnum) {
    if (chasing == skitStatus.chasing) {
      return
    }
    skitStatus.chasing = chasing
    if (chasing.isYes()) {
      chasingUserNum++
    } else {
      chasingUserNum--
    }
    if (chasingUserNum < 0) {
      chasingUserNum = 0
    }
  }
}
