/*
 * Backs an expandable list of large files grouped by position, where `children[i]` holds the files
 * of `groups[i]`. Group rows show the group's length, the byte sum of its selected children and an
 * arrow that follows the expanded state. Child rows show the name, the size with the last-modified
 * day, a check icon and a thumbnail chosen by group position. Rows are recycled through holders
 * kept in the view tag, and each child bind attaches a new ChildClickListener. `totalLength` and
 * `selectedLength` are plain fields that this adapter neither reads nor updates.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.ui.handlers.LargeFileActivityRef
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tool.clean_planner.model.LocalFile
import com.utils.cleaner.total.qwer.R
import util.FileSizeFormatter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class LargeFileCleanerAdapter : BaseExpandableListAdapter() {

    @JvmField
    var groups: List<LocalFile> = arrayListOf()
    @JvmField
    var children: List<MutableList<LocalFile>> = arrayListOf()

    @JvmField
    var listener: LargeFileActivityRef? = null
    /** Byte total of all listed files; set when the list is filled. */
    @JvmField
    var totalLength: Long = 0
    /** Running byte total of the selected files; everything is selected when it equals totalLength. */
    @JvmField
    var selectedLength: Long = 0

    /**
     * Collects the files whose flag is set across every group, in group order, as a new list the
     * caller may change.
     */
    fun getSelectedFiles(): ArrayList<LocalFile> {
        val result = arrayListOf<LocalFile>()
        val childLists = children
        for (list in childLists) {
            for (file in list) {
                if (file.isSelected) {
                    result.add(file)
                }
            }
        }
        return result
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int {
        // Returns 0 while no list exists yet for this group, so the widget never asks for children
        // that are not there.
        if (children.isEmpty()) return 0
        if (children.size <= groupPosition) return 0
        return children[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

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

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: LargeFileGroupViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_large_file_cleaner_group, parent, false)
            holder = LargeFileGroupViewHolder(this, view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as LargeFileGroupViewHolder
        }
        val adapter = holder.adapter
        val group = adapter.groups[groupPosition]
        holder.nameText.text = group.name
        holder.totalSizeText.text = FileSizeFormatter.formatSize(group.length)
        // Adds up only the selected children, e.g. selected files of 2,000 and 3,000 bytes show
        // 5,000 formatted, next to the whole group's length shown above.
        val selectedLength = adapter.children[groupPosition].filter { it.isSelected }.sumOf { it.length }
        holder.selectedSizeText.text = FileSizeFormatter.formatSize(selectedLength)
        // The arrow image switches with `isExpanded`, which the list passes in on every rebind
        // after a group opens or closes.
        holder.arrowIcon.setImageResource(if (isExpanded) R.mipmap.l_xiala else R.mipmap.l_shouqi)
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: LargeFileChildViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_large_file_cleaner_child, parent, false)
            holder = LargeFileChildViewHolder(this, view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as LargeFileChildViewHolder
        }
        val adapter = holder.adapter
        val group = adapter.groups[groupPosition]
        val child = adapter.children[groupPosition][childPosition]
        val size = FileSizeFormatter.formatSize(child.length)
        // Only the day part of the modification time is shown, formatted in the device's default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(child.lastModified))
        holder.infoText.text = "$size $date"
        holder.nameText.text = child.name
        holder.checkIcon.setImageResource(if (child.isSelected) R.mipmap.z_xuan else R.mipmap.z_weixuan)
        val root = holder.root
        // Converts 40 dp and 4 dp to pixels; at density 2.0 that is an 80 px square thumbnail with
        // 8 px corners.
        val thumbSize = (40 * root.context.resources.displayMetrics.density).toInt()
        val cornerRadius = (4 * root.context.resources.displayMetrics.density).toInt()
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // square.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadius))
        // The video mark appears only in group 1 and is hidden in every other group, so a recycled
        // row never carries it over.
        holder.videoMark.visibility = if (groupPosition != 1) View.GONE else View.VISIBLE
        val thumbnail = holder.thumbnail
        // Groups 0 and 1 show a preview of the file itself, the others a fixed icon
        if (groupPosition != 0 && groupPosition != 1) {
            // Group 2 gets one fixed icon and group 3 another; positions from 4 up load nothing,
            // so the recycled thumbnail stays as it was.
            if (groupPosition != 2) {
                if (groupPosition == 3) {
                    Glide.with(root.context).load(R.mipmap.l_doc).into(thumbnail)
                }
            } else {
                Glide.with(root.context).load(R.mipmap.l_audios).into(thumbnail)
            }
        } else {
            // Loads the file itself from its path and decodes it at the square size computed
            // above.
            Glide.with(root.context).load(child.path).override(thumbSize, thumbSize).apply(options).into(thumbnail)
        }
        // The listener carries the file, its group, the adapter and the position, so a tap acts on
        // the file now shown in this row.
        root.setOnClickListener(ChildClickListener(child, group, adapter, groupPosition))
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
