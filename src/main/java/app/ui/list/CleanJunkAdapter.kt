/*
 * Backs an expandable list of junk-file groups in which `groups` holds one LocalFile per group row
 * and `children[i]` holds the files under `groups[i]`. Rows are recycled through holders kept in
 * each view's tag. Each bind reads the holder's owning adapter and attaches new click listeners
 * that carry the group, the file and the position. Group rows spin a loading icon while their
 * group is scanning and show the byte sum of their selected children. `children` starts empty and
 * can be replaced later, so counts and sums first check that a list exists for the group.
 */
package app.ui.list

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.BaseExpandableListAdapter
import ads.RotationAnimatorListener
import app.ui.handlers.LengthTotalUpdater
import com.tool.clean_planner.model.LocalFile
import com.utils.cleaner.total.qwer.R
import util.FileSizeFormatter

class CleanJunkAdapter(
    @JvmField
    val groups: ArrayList<LocalFile>
) : BaseExpandableListAdapter() {

    /**
     * Replaced as a whole from outside; it may hold fewer lists than there are groups while
     * scanning is under way, and such groups then report no children.
     */
    @JvmField
    var children: List<MutableList<LocalFile>> = ArrayList()
    @JvmField
    var listener: LengthTotalUpdater? = null

    /**
     * Walks every child list in group order and keeps the files whose own flag is set; the group
     * rows' selection flags are not consulted.
     */
    fun getSelectedFiles(): ArrayList<LocalFile> {
        val result = arrayListOf<LocalFile>()
        val childList = children
        for (list in childList) {
            for (item in list) {
                if (item.isSelected) {
                    result.add(item)
                }
            }
        }
        return result
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Both guards return 0 when no list exists yet for this group, e.g. `children` of size 2
        // asked for group 3, so expanding that group does not index past the end.
        if (children.isEmpty()) return EMPTY_CHILD_COUNT
        if (children.size <= groupPosition) return EMPTY_CHILD_COUNT
        return children[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groups[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return children[groupPosition][childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: FileViewHolder
        // Inflates only when there is no recycled row; storing the holder in the tag lets later
        // binds skip the view lookups.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_clean_junk_child, parent, false)
            holder = FileViewHolder(this, view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as FileViewHolder
        }
        val adapter = holder.owner
        val group = adapter.groups[groupPosition]
        val child = adapter.children[groupPosition][childPosition]
        holder.nameView.text = child.name
        holder.sizeView.text = FileSizeFormatter.formatSize(child.length)
        holder.selectBox.setImageResource(if (child.isSelected) R.mipmap.z_xuan else R.mipmap.z_weixuan)
        // A new listener on every bind makes a recycled row act on the file it now shows, not the
        // one bound to it before.
        holder.root.setOnClickListener(ChildClickListener(adapter, child, groupPosition, group))
        return view
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: ExpandableItemHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_clean_junk_group, parent, false)
            holder = ExpandableItemHolder(this, view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ExpandableItemHolder
        }
        val adapter = holder.owner
        val group = adapter.groups[groupPosition]
        holder.iconView.setImageResource(group.icon)
        holder.nameView.text = group.name
        val scanning = group.isScanning
        val loadingIcon = holder.rotationView
        val selectIcon = holder.selectView
        // A row spins at most one animator: a rebind replaces it, and the end of the scan stops it.
        (loadingIcon.tag as? ValueAnimator)?.cancel()
        if (scanning) {
            // Spin the loading icon while this group is still being scanned
            val animator = ValueAnimator.ofFloat(0.0f, 360.0f)
            animator.duration = 500L
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener(RotationAnimatorListener(loadingIcon, 0))
            animator.start()
            // Keeping the animator in the icon's tag is what lets the next bind of this recycled
            // view find and cancel it.
            loadingIcon.tag = animator
            loadingIcon.visibility = View.VISIBLE
            selectIcon.visibility = View.INVISIBLE
        } else {
            // GONE rather than INVISIBLE lets the select icon take the spinner's place.
            loadingIcon.visibility = View.GONE
            selectIcon.visibility = View.VISIBLE
        }
        // Sums only the selected children, e.g. selected files of 100 and 250 bytes give 350;
        // without a child list the size text keeps whatever the recycled row last showed.
        if (adapter.children.isNotEmpty() && adapter.children.size > groupPosition) {
            val selectedLength = adapter.children[groupPosition].filter { it.isSelected }.sumOf { it.length }
            holder.sizeView.text = FileSizeFormatter.formatSize(selectedLength)
        }
        selectIcon.setImageResource(if (group.isSelected) R.mipmap.xuan else R.mipmap.weuxuan)
        // The listener gets the group and its position so a tap on the select icon can act on that
        // group's entry.
        selectIcon.setOnClickListener(GroupClickListener(adapter, group, groupPosition))
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    companion object {
        const val EMPTY_CHILD_COUNT = 0
    }
}
