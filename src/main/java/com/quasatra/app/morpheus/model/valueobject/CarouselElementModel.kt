/*
 * Describes a carousel element as an immutable, kotlinx-serializable subclass of ElementModel,
 * with a default for every field. It overrides the shared element fields (type tag, properties,
 * data source, mapping, visibility, appear event) and adds carousel layout, playback, indicator,
 * thumbnail and count settings. Width, height and data mapping use custom serializers.
 */
package com.quasatra.app.morpheus.model.valueobject

import com.quasatra.app.morpheus.misc.serializetion.DisplayPropSerializer
import com.quasatra.app.morpheus.misc.serializetion.StringUnionSerializer
import kotlinx.serialization.Serializable

/**
 * Defaults fill in keys missing on decode: elementType becomes "Carousel", ratio 1.8, looping and
 * autoplay on, while nullable fields such as displayWidth, state and dataMapping stay null.
 */
@Serializable
data class CarouselElementModel(
    override val elementType: String = "Carousel",
    override val properties: String? = null,
    val scrollDirection: ScrollDirection = ScrollDirection.horizontal,
    val ratio: Double = 1.8,
    @Serializable(with = DisplayPropSerializer::class)
    val displayWidth: DisplayProp? = null, // 显示宽度
    @Serializable(with = DisplayPropSerializer::class)
    val displayHeight: DisplayProp? = null,  // 显示高度
    val infiniteLoop: Boolean = true,   // 无限循环
    val autoPlay: Boolean = true,
    val autoPlayDelay: Int = 1,   // 自动播放延时
    val transitionDuration: Int = 500,   // 过度持续时间
    val preNextType: PreNextType = PreNextType.display,  // 上一个下一个按钮显示类型
    val indicatorType: IndicatorType = IndicatorType.dot,  // 指示器显示类型
    val indicatorPosition: IndicatorPosition = IndicatorPosition.bottomInside,   //指示器显示位置
    val thumbnailType: ThumbnailType = ThumbnailType.none, // 缩略图显示类型
    val thumbnailPosition: ThumbnailPosition = ThumbnailPosition.bottom,   // 缩略图显示位置
    val countInfo: CountInfoType = CountInfoType.none, // 索引信息显示类型
    val countInfoPosition: CountInfoPosition = CountInfoPosition.topRight, // 索引信息位置
    val state: ElementModelState? = null,
    // 数据条件
    override val dataSource: String? = null,
    // 映射，数据源 -> ElementModel属性，
    @Serializable(with = StringUnionSerializer::class)
    override val dataMapping: List<String>? = null,
    // 外在条件
    override val visible: Boolean = true,   // 可见性
    override val onAppear: OnAppear? = null,   // 绑定事件

    ) : ElementModel()
