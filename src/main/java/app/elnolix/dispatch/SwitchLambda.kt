/*
 * Packs many small zero-argument bodies into one Lambda subclass: the constructor fixes which
 * branch runs and the single value it works on, and every branch casts that value to the type it
 * needs. Most branches are one step, such as returning a fragment's arguments only if they are
 * non-null, wrapping or unwrapping a value, or calling a supplier. Heavier branches build a
 * database helper, pack three numbers into one BigInteger, check a preferences file path, or run a
 * transaction and then a follow-up call. Kind 6 lists class-path roots and opens each jar that has
 * a manifest by reading its zip central directory. The two fields never change, and a receiver of
 * the wrong type fails with ClassCastException.
 */
package app.elnolix.dispatch

import accessor.DataAccessorWrapper
import androidx.work.impl.constraints.ConstraintsState
import app.session.ActivityViewModelStoreSupplier
import app.session.ReferenceHolder
import app.datastore.DataAccessor
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.e0_2
import com.solletor.elnolix.ui.absence.declare.DeclareAbsenceReasonFragment
import com.solletor.elnolix.ui.absence.teacher.register_absence.RegisterAbsenceFragment
import com.solletor.elnolix.ui.absence.teacher.register_day_absence.RegisterJaldeViaFragment
import com.solletor.elnolix.ui.activity.ActivityFragment
import com.solletor.elnolix.ui.activity.create.CreateActivityFragment
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment
import com.solletor.elnolix.ui.contacts.picker.ContactPickerFragment
import com.solletor.elnolix.ui.documents.DocumentsFragment
import com.solletor.elnolix.ui.login.LoginFragment
import com.solletor.elnolix.ui.login.SingleSignOnFragment
import com.solletor.elnolix.ui.messages.reply.MessageReplyFragment
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment
import com.solletor.elnolix.ui.private_appointment.ValdaRoFragment
import com.solletor.elnolix.ui.purchase.PurchaseFragment
import com.solletor.elnolix.ui.schedule.ScheduleFragment
import com.solletor.elnolix.ui.schools.SchoolsFragment
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import okio.Path.Companion.toOkioPath

// Several small lambda bodies in one class; [kind] selects the one that [invoke] runs on [receiver].
class SwitchLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 0 to 28 are handled here; any other kind expects the receiver to be another
     * SwitchLambda and casts its result, so the delegated one must produce a ViewModelStoreOwner.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (receiver as A0.x_2).d()
        1 -> DataAccessorWrapper(receiver as DataAccessor)
        // The !! throws NullPointerException when e is null, and any peer certificate that is not
        // an X509Certificate makes the cast throw, so the result holds only X509 certificates.
        2 -> { val e = (receiver as C6.m_2).e; (e!!.peerCertificates as Iterable<*>).map { it as X509Certificate } }
        3 -> { val h = receiver as H0.h_2
               // The absolute path under noBackupFilesDir is used only when q is non-null and s is
               // set; otherwise q goes through unchanged, even if it is null.
               val r = if (h.q != null && h.s) H0.g_2(h.p, File(h.p.noBackupFilesDir, h.q).absolutePath, H0.d_2(), h.r, h.t)
                       else H0.g_2(h.p, h.q, H0.d_2(), h.r, h.t)
               // The write-ahead logging flag from v is applied before r is returned, so every
               // caller gets the helper already configured.
               r.setWriteAheadLoggingEnabled(h.v); r }
        4 -> (receiver as Array<*>).iterator()
        5 -> (receiver as ActivityViewModelStoreSupplier).invoke() as ViewModelStoreOwner
        6 -> { val f = receiver as M6.f_2
               val loader = f.b
               val c = f.c
               // Only class-path roots with the "file" protocol are kept, each paired with c; jar
               // and other URLs are dropped here.
               val list = Collections.list(loader.getResources("")).mapNotNull {
                 if (it.protocol != "file") null
                 else Pair(c, File(it.toURI()).toOkioPath())
               }
               // Every jar on the class path that carries a manifest is opened as a zip file system.
               val m = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull {
                   val s = it.toString()
                   if (!s.startsWith("jar:file:")) null else {
                       val d = s.lastIndexOf("!")
                       if (d == -1) null else {
                           // The "jar:" prefix and everything from the last '!' are cut off, so
                           // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                           val p = File(URI.create(s.substring(4, d))).toOkioPath()
                           val z = c.openReadOnly(p)
                           val zipFileSystem = try {
                               // Scan backwards from the end of the file for the end of central directory record.
                               var scanOffset = z.size() - 22
                               // A file shorter than 22 bytes cannot hold the fixed part of the
                               // end record, so it is rejected at once.
                               if (scanOffset < 0L) throw IOException("not a zip: size=${z.size()}")
                               // The search goes back at most 65536 bytes, the room a comment with
                               // a 16-bit length can take, and never below offset 0.
                               val stopOffset = maxOf(scanOffset - 65536L, 0L)
                               var record: M6.d_2
                               var commentByteCount: Int
                               while (true) {
                                   val source = L6.C_2(z.source(scanOffset))
                                   try {
                                       if (source.m() == 101010256) {
                                           // Masking with 0xffff makes each field unsigned, so a
                                           // raw -1 becomes 65535.
                                           val diskNumber = source.D().toInt() and 0xffff
                                           val centralDirectoryDisk = source.D().toInt() and 0xffff
                                           val entryCount = (source.D().toInt() and 0xffff).toLong()
                                           val totalEntryCount = (source.D().toInt() and 0xffff).toLong()
                                           // Archives split over several disks are not supported,
                                           // so any field that points to another disk throws.
                                           if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                               throw IOException("unsupported zip: spanned")
                                           }
                                           source.J(4L)
                                           // Masking with 0xffffffffL keeps the offset unsigned,
                                           // so a raw -1 becomes 4294967295.
                                           val centralDirectoryOffset = source.m().toLong() and 0xffffffffL
                                           commentByteCount = source.D().toInt() and 0xffff
                                           record = M6.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                           source.G(commentByteCount)
                                           break
                                       }
                                   } finally {
                                       source.close()
                                   }
                                   // Each miss moves the start back one byte; the loop ends either
                                   // at a matching signature or with an exception once the offset
                                   // passes stopOffset.
                                   scanOffset--
                                   if (scanOffset < stopOffset) {
                                       throw IOException("not a zip: end of central directory signature not found")
                                   }
                               }
                               // A zip64 locator right before the record points to the zip64 record.
                               val locatorOffset = scanOffset - 20
                               // The locator is checked only when locatorOffset is above zero.
                               if (locatorOffset > 0L) {
                                   L6.C_2(z.source(locatorOffset)).use { locator ->
                                       if (locator.m() == 117853008) {
                                           val centralDirectoryDisk = locator.m()
                                           val zip64RecordOffset = locator.n()
                                           if (locator.m() != 1 || centralDirectoryDisk != 0) {
                                               throw IOException("unsupported zip: spanned")
                                           }
                                           L6.C_2(z.source(zip64RecordOffset)).use { zip64 ->
                                               val signature = zip64.m()
                                               if (signature != 101075792) {
                                                   throw IOException("bad zip: expected " + M6.b_2.c(101075792) + " but was " + M6.b_2.c(signature))
                                               }
                                               zip64.J(12L)
                                               val diskNumber = zip64.m()
                                               val startDisk = zip64.m()
                                               val entryCount = zip64.n()
                                               if (entryCount != zip64.n() || diskNumber != 0 || startDisk != 0) {
                                                   throw IOException("unsupported zip: spanned")
                                               }
                                               zip64.J(8L)
                                               val centralDirectoryOffset = zip64.n()
                                               // The record is replaced with the values read at
                                               // this later position, but the comment length from
                                               // the first record is kept.
                                               record = M6.d_2(entryCount, centralDirectoryOffset, commentByteCount)
                                           }
                                       }
                                   }
                               }
                               val archived = ArrayList<M6.g_2>()
                               L6.C_2(z.source(record.b)).use { hs ->
                                   val entryCount = record.a
                                   var index = 0L
                                   // Exactly record.a entries are read in order from one source,
                                   // starting at record.b.
                                   while (index < entryCount) {
                                       val entry = M6.b_2.d(hs)
                                       // An entry whose h is at or past record.b is rejected, and
                                       // the whole archive fails with it.
                                       if (entry.h >= record.b) {
                                           throw IOException("bad zip: local file header offset >= central directory offset")
                                       }
                                       // Only entries for which d3.e_2.n accepts entry.a are
                                       // collected; the others are read and skipped.
                                       if (d3.e_2.n(entry.a)) {
                                           archived.add(entry)
                                       }
                                       index++
                                   }
                               }
                               L6.L_2(p, c, M6.b_2.b(archived))
                           } catch (e: Throwable) {
                               try {
                                   z.close()
                               } catch (closeError: Throwable) {
                                   e.addSuppressed(closeError)
                               }
                               throw e
                           }
                           // The handle is also closed after success, and a close error is
                           // swallowed so the built result is still returned.
                           try {
                               z.close()
                           } catch (ignored: Throwable) {
                           }
                           Pair(zipFileSystem, M6.f_2.e)
                       }
                   }
               }
               (list + m) }
        // This checkNotNull pattern repeats for many fragment kinds below: it returns the
        // arguments or throws IllegalStateException that names the fragment.
        7 -> (receiver as DeclareAbsenceReasonFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        8 -> { val f = receiver as V0.f_2
               // The values are packed as p·2^64 + q·2^32 + r; for example p=1, q=2, r=3 gives
               // 18446744082299486211.
               BigInteger.valueOf(f.p.toLong()).shiftLeft(32).or(BigInteger.valueOf(f.q.toLong())).shiftLeft(32).or(BigInteger.valueOf(f.r.toLong())) }
        // Same non-null arguments check, for this fragment type.
        9 -> (receiver as RegisterAbsenceFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        10 -> (receiver as RegisterJaldeViaFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        11 -> (receiver as ActivityFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        12 -> (receiver as CreateActivityFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        13 -> (receiver as AssignmentDetailFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        // Clearing the reference returns Unit, so callers get no value from this kind.
        14 -> { ((receiver as ReferenceHolder)).reference = null; Unit }
        15 -> e0_2.g((receiver as ViewModelStoreOwner))
        // The new array has one null slot per flow, so three flows give an array of three nulls
        // that can be filled later.
        16 -> arrayOfNulls<ConstraintsState>((receiver as Array<Flow<*>>).size)
        17 -> { val file = (receiver as () -> Any?).invoke() as File
                // The extension is the text after the last dot, or empty if there is none;
                // "a.preferences_pb" passes, while "a.pb" or "prefs" throw IllegalStateException.
                if (file.name.substringAfterLast('.', "") != "preferences_pb")
                  error("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                // The path is made absolute before it is turned into an okio Path, so a relative
                // file name does not depend on the working directory later.
                file.absoluteFile.toOkioPath() }
        18 -> (receiver as ContactPickerFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        19 -> (receiver as DocumentsFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        20 -> { val workManager = receiver as X0.q
                // The transaction runs first, and the X0.h_2.b call starts only after it has
                // returned.
                workManager.c.runInTransaction(N6.o_2(workManager.c, "DATA_UPDATE", workManager, 8))
                X0.h_2.b(workManager.b, workManager.c, workManager.e); Unit }
        // Same arguments check, for the login fragment.
        21 -> (receiver as LoginFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        22 -> (receiver as SingleSignOnFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        23 -> (receiver as MessageReplyFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        24 -> (receiver as MessageThreadFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        25 -> (receiver as ValdaRoFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        26 -> (receiver as PurchaseFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        27 -> (receiver as ScheduleFragment).let { checkNotNull(it.arguments) { "Fragment $it has null arguments" } }
        // The receiver is returned after the cast, without reading its arguments.
        28 -> (receiver as SchoolsFragment)
        else -> (receiver as SwitchLambda).invoke() as ViewModelStoreOwner
    }
}
