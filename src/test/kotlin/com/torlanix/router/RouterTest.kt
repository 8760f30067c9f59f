/*
 * Tests that the router's URL and notification determiners match their own inputs only and build
 * the expected RouteMeta. flat() turns a route into its destination paired with its arguments as a
 * map, with nested Bundles converted recursively, so a whole route compares with one assertEquals.
 * withSettings runs a block under the given app settings, and several determiners are checked with
 * a switch both on and off.
 */
package com.torlanix.router

import android.os.Bundle
import appconfig.AppConfig
import appconfig.withSettings
import com.torlanix.cms.CustomPageFragment
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import com.torlanix.web.nywebview.livebuy.LiveBuyUrlDeterminer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Prefix of destination names that are not full class names.
 */
private const val ARGS = "com.torlanix.base.router.args."
private const val HOST = "https://shop.example.com"

@RunWith(RobolectricTestRunner::class)
class RouterTest {
    private val context = RuntimeEnvironment.getApplication()

    @Suppress("DEPRECATION")
    private fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it).let { v -> if (v is Bundle) v.toMap() else v } }

    /**
     * A null route flattens to null, so a missing route compares unequal to any expected pair.
     */
    private fun RouteMeta?.flat() = this?.let { it.destination to it.args.toMap() }

    /** Each URL determiner with a URL of its family and the route it gives. */
    private fun families() = listOf(
        Triple(AddOnsDetailUrlDeterminer, "$HOST/AddOnsSalePage/Index/ABC", "com.torlanix.web.nywebview.addons.AddOnsDetailWebActivity" to mapOf("code" to "ABC")),
        Triple(BindingFavoriteLocationUrlDeterminer, "$HOST/V2/Location/BindingFavoriteLocation?id=1", "${ARGS}BindingFavoriteLocationFragment" to mapOf("url" to "$HOST/V2/Location/BindingFavoriteLocation?id=1")),
        Triple(CustomPageUrlDeterminer, "$HOST/shop/page/abc123", "${ARGS}ContentRedirectActivity" to mapOf("fragmentName" to CustomPageFragment::class.java.name, "bundle" to mapOf("CustomPageHashCode" to "abc123"))),
        Triple(FeverSocialUrlDeterminer, "$HOST/fsevent/12/", "${ARGS}FeverSocialWebFragment" to mapOf("url" to "$HOST/fsevent/12/")),
        Triple(InviteCodeUrlDeterminer, "$HOST/MyAccount/InvitingFriends", "${ARGS}InviteCodeFragment" to mapOf()),
        Triple(MemberCardManagerDeterminer, "$HOST/V2/MembershipCard/", "${ARGS}MemberCardManagerActivity" to mapOf("isMemberCardOptionEnabled" to false)),
        Triple(MemberLoyaltyPointRefUrlDeterminer, "$HOST/V2/Official/ref/${AppConfig.getRefPathId()}/LoyaltyPoint", "${ARGS}MemberLoyaltyPointActivity" to mapOf()),
        Triple(MemberLoyaltyPointUrlDeterminer, "$HOST/LoyaltyPoint/Index/2", "${ARGS}MemberLoyaltyPointActivity" to mapOf()),
        Triple(MemberZoneSettingUrlDeterminer, "$HOST/V2/VipMember/Profile", "${ARGS}MemberZoneSettingFragment" to mapOf()),
        Triple(MemberZoneUrlDeterminer, "$HOST/V2/VipMember/Index", "${ARGS}MemberZoneFragmentEntryV3" to mapOf()),
        Triple(LiveBuyUrlDeterminer, "$HOST/catalog/stream/livebuy?id=1", "com.torlanix.web.nywebview.livebuy.LiveBuyWebActivity" to mapOf("url" to "$HOST/catalog/stream/livebuy?id=1")),
    )

    @Test
    fun eachUrlDeterminerRoutesItsOwnFamilyOnly() = withSettings("memberCardManagerEnabled" to "true") {
        val families = families()
        // Every determiner is tried on every family URL: 11 × 11 checks. Each must match its own
        // URL and no other.
        families.forEach { (determiner: UrlDeterminer, url, route) ->
            families.forEach { (_, other, _) ->
                assertEquals("$determiner on $other", url == other, determiner.matches(other))
            }
            assertFalse("$determiner", determiner.matches("not a url"))
            assertEquals("$determiner", route, determiner.determine(context, url).flat())
        }
        // the other call form reaches the same answers
        assertTrue(LiveBuyUrlDeterminer.isMatch("$HOST/catalog/stream/livebuy"))
        // families[0] is the AddOns entry and families[1] the BindingFavoriteLocation entry.
        assertEquals(families[0].third, AddOnsDetailUrlDeterminer.createRouteMeta(context, families[0].second).flat())
        assertEquals(families[1].third, BindingFavoriteLocationUrlDeterminer.determine(context, families[1].second).flat())
    }

    @Test
    fun addOnsDetailGivesNoRouteWithoutACodeInThePath() {
        // A path ending right after Index/ has no code and gives no route.
        assertNull(AddOnsDetailUrlDeterminer.determine(context, "$HOST/AddOnsSalePage/Index/"))
        val codeInQuery = "$HOST/Shop?from=/AddOnsSalePage/Index/ABC"
        assertTrue(AddOnsDetailUrlDeterminer.matches(codeInQuery))
        // The path text appears only inside the query, so matches is true yet determine gives
        // null. A match does not guarantee a route.
        assertNull(AddOnsDetailUrlDeterminer.determine(context, codeInQuery))
    }

    @Test
    fun liveBuyReplacesOnlyTheHostWhenACustomHostIsOn() {
        // The URL carries a port, query and fragment. Only the host and port are replaced, and the
        // scheme, path, query and fragment are kept.
        val url = "http://shop.example.com:8080/catalog/stream/livebuy/7?a=1&b=2#part"
        fun routed() = LiveBuyUrlDeterminer.determine(context, url).args.getString("url")
        assertEquals("http://live.example.org/catalog/stream/livebuy/7?a=1&b=2#part",
            withSettings("customHostEnabled" to "true", "customHost" to "live.example.org") { routed() })
        // The switch on with no host given leaves the URL unchanged, as does a host given with the
        // switch off.
        assertEquals(url, withSettings("customHostEnabled" to "true", "customHost" to "") { routed() })
        assertEquals(url, withSettings("customHost" to "live.example.org") { routed() })
    }

    @Test
    fun memberCardManagerFollowsItsSwitches() {
        val url = "$HOST/V2/MembershipCard"
        // With no settings, the switch is off and the URL does not match.
        assertFalse(MemberCardManagerDeterminer.matches(url))
        withSettings("memberCardManagerEnabled" to "true", "memberCardOptionEnabled" to "true") {
            assertTrue(MemberCardManagerDeterminer.matches(url))
            // The argument follows the memberCardOptionEnabled setting; in the family table it is
            // false.
            assertEquals(true, MemberCardManagerDeterminer.determine(context, url)!!.args.getBoolean("isMemberCardOptionEnabled"))
        }
    }

    @Test
    fun loyaltyPointRefMatchesOnlyTheSettingsRefPathId() {
        // Matching ignores letter case and needs no /V2/Official prefix. The segment after /ref/
        // must be exactly the configured id, since an extra leading x fails.
        assertTrue(MemberLoyaltyPointRefUrlDeterminer.matches("$HOST/ref/${AppConfig.getRefPathId()}/loyaltypoint"))
        assertFalse(MemberLoyaltyPointRefUrlDeterminer.matches("$HOST/ref/x${AppConfig.getRefPathId()}/loyaltypoint"))
    }

    @Test
    fun customPageGoesToTheStampPageOnlyWithStampPointOnAndAStampInfo() {
        // The stamp page needs both stampPointEnabled and a stampinfo query. Lacking either, the
        // URL goes to the custom page with hash h1.
        val url = "$HOST/page/h1?stampinfo=s9"
        val stamp = "${ARGS}WebActivity" to mapOf("fragmentName" to "${ARGS}StampPointPageWebFragment", "bundle" to mapOf("stampInfo" to "s9"))
        val custom = "${ARGS}ContentRedirectActivity" to mapOf("fragmentName" to CustomPageFragment::class.java.name, "bundle" to mapOf("CustomPageHashCode" to "h1"))
        withSettings("stampPointEnabled" to "true") {
            assertEquals(stamp, CustomPageUrlDeterminer.determine(context, url).flat())
            assertEquals(custom, CustomPageUrlDeterminer.determine(context, "$HOST/page/h1").flat())
        }
        assertEquals(custom, CustomPageUrlDeterminer.determine(context, url).flat())
    }

    @Test
    fun notifyDeterminersMatchTheirTargetTypeAndRoute() {
        val determiners = mapOf(
            "Invoice" to InVoiceDetailDeterminer, "InvoiceV2" to InVoiceDetailV2Determiner,
            "MGOInvitingFriends" to InviteCodeNotifyDeterminer, "LoyaltyPoint" to MemberLoyaltyPointNotifyDeterminer,
            "MemberProfile" to MemberZoneNotifyDeterminer,
        )
        determiners.forEach { (type, determiner) ->
            determiners.keys.forEach { assertEquals("$determiner on $it", it == type, determiner.isMatch(NotifyMessage(it.lowercase()))) }
            assertFalse(determiner.isMatch(NotifyMessage("Other")))
        }
        fun route(determiner: determiner.NotifyDeterminer<NotifyMessage>, field: String = "") =
            determiner.createRouteMeta(context, NotifyMessage(CustomField1 = field)).flat()
        val invoice = "${ARGS}MyInvoiceDetailFragment"
        // The five comma-separated fields fill ts, tid, sid, seq and src in order. The URL keeps a
        // trailing &, and shopId is 28.
        assertEquals(invoice to mapOf("url" to "$HOST/Invoice/Invoice?shopId=28&ts=1&tid=2&sid=3&seq=4&src=5&"),
            route(InVoiceDetailDeterminer, "1,2,3,4,5"))
        // The V2 fields are kind, source, id and code. Kind "ts" puts the code in tsCode and "tm"
        // in tmCode, and the id becomes the last path segment.
        assertEquals(invoice to mapOf("url" to "$HOST/V2/Invoice/InvoiceDetail/X?tsCode=TS1&source=web&shopId=28"),
            route(InVoiceDetailV2Determiner, "ts,web,X,TS1"))
        assertEquals(invoice to mapOf("url" to "$HOST/V2/Invoice/InvoiceDetail/Y?tmCode=TM2&source=app&shopId=28"),
            route(InVoiceDetailV2Determiner, "tm,app,Y,TM2"))
        // Any other kind leaves out the id, code and source, so the URL stops after InvoiceDetail/
        // with only &shopId=28.
        assertEquals(invoice to mapOf("url" to "$HOST/V2/Invoice/InvoiceDetail/&shopId=28"),
            route(InVoiceDetailV2Determiner, "xx,app,Y,Z"))
        // These three routes take no field and carry no arguments.
        assertEquals("${ARGS}InviteCodeFragment" to mapOf<String, Any>(), route(InviteCodeNotifyDeterminer))
        assertEquals("${ARGS}MemberLoyaltyPointActivity" to mapOf<String, Any>(), route(MemberLoyaltyPointNotifyDeterminer))
        assertEquals("${ARGS}MemberZoneFragmentEntryV3" to mapOf<String, Any>(), route(MemberZoneNotifyDeterminer))
    }
}
