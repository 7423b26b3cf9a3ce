package com.valrolor.collegeconnect.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The tabs of the course player: its fragments with their titles, in the order added. It keeps
 * no fragment in the manager once the pager lets it go, so a new adapter built for the same pager
 * shows its own fragments rather than the old ones.
 */
class MyCourseDescriptionPagerAdpter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence = titleList[position]

    fun addFrag(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    /**
     * Renames one tab, e.g. "Revisit (3)" once the bookmark count is known; the tabs reread
     * their titles on the change notice.
     */
    fun setPageTitle(position: Int, title: String) {
        titleList[position] = title
        notifyDataSetChanged()
    }
}
