package com.torlanix.cms

import androidx.fragment.app.Fragment

/**
 * The shop's custom page; routes name it and hand it the page hash as "CustomPageHashCode".
 */
class CustomPageFragment : Fragment()
