/*
 * Turns a flat list of absence registrations into adapter rows grouped by the key TeamText derives
 * from each activity. Each group becomes a header holding the key and its registrations, followed
 * by one row per registration, and only the hand-off to the adapter switches to the main thread.
 */
package app.absence.list

import app.contacts.HeaderItem
import app.contacts.ListItem
import app.contacts.RowItem
import app.text.TeamText
import com.solletor.elnolix.lectiokit.model.AbsenceRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AbsenceGroupingCoroutine(
    private val items: List<AbsenceRegistration>,
    private val owner: AbsenceListAdapter
) {
    
    suspend fun group() {
        // Insertion order keeps groups in the order their keys first appear: keys A, B, A give
        // header A, rows 1 and 3, then header B, row 2.
        val map: MutableMap<String, MutableList<AbsenceRegistration>> = LinkedHashMap()
        
        for (registration in items) {
            val key = TeamText.key(registration.activity)
            var list = map[key]
            
            if (list == null) {
                list = ArrayList()
                map[key] = list
            }
            
            list.add(registration)
        }
        
        val sections = ArrayList<ListItem>()
        
        for (key in map.keys) {
            sections.add(HeaderItem(key to map.getValue(key)))
            
            for (item in map.getValue(key)) {
                sections.add(RowItem(item))
            }
        }
        
        val main = Dispatchers.Main
        
        // Hand the grouped rows to the adapter on the main thread
        withContext(main) {
            owner.rows = sections
            owner.notifyDataSetChanged()
        }
    }
}
