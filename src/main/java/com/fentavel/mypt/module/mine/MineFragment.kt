package com.fentavel.mypt.module.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.garvevia.base.util.AccountUtils
import com.fentavel.mypt.R
import com.fentavel.mypt.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    companion object {
        @JvmField
        val defaultTab = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().page = this

        binding().headerLayout.setOnLeftImageViewClickListener {
            // The click navigates only when the setting view has an id, because that view is used
            // to look up the NavController.
            if (binding().setting.id != View.NO_ID) {
                binding().setting.findNavController()
                    .navigate(
                        R.id.mineFragment_to_settingFragment, bundleOf(
                            "defaultTab" to defaultTab, "title" to "设置"
                        )
                    )
            }
        }
        AccountUtils.userLiveData().observe(viewLifecycleOwner) {

        }
    }
}
