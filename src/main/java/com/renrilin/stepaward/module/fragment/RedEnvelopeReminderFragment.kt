/*
 * Shows the red-envelope reminder layout as a fragment that has no logic of its own.
 */
package com.renrilin.stepaward.module.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.renrilin.stepaward.databinding.FragmentRedEnvelopeReminderBinding

/** The red-envelope reminder tab's screen (tab 993). */
class RedEnvelopeReminderFragment : BaseFragment() {
    /**
     * Returned unattached because the fragment manager adds the view to container itself;
     * container still supplies the layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRedEnvelopeReminderBinding.inflate(inflater, container, false).root
}
