/*
 * Renders composable lambdas that singleton holders keep in fields, found by reflection, and
 * checks that each expected localized string appears in the semantics tree. Slots groups a
 * holder's function-typed fields by arity and receiver and composes each group in a matching
 * scope; call invokes each lambda with a composer and zero changed flags. assertShown resolves
 * every StringResource key through one resource bundle and searches the unmerged tree, naming the
 * key on failure. Other tests compose named composables directly, compare a painter, or click
 * through to callbacks.
 */
package ui

import Ca.b
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.files.ui.SubmissionFileItem
import app.images.ImageIndexes
import app.ui.clazz.DefaultCourseImagePainter
import com.mineza.lib.db.composites.CourseAssignmentSubmissionFileAndTransferJob
import dev.icerock.moko.resources.StringResource
import java.lang.reflect.ParameterizedType
import java.util.ResourceBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Suppress("UNCHECKED_CAST")
class SlotsTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Every expected text is read from this bundle by its resource key, so the assertions compare
     * against the bundle's wording.
     */
    private val bundle = ResourceBundle.getBundle("localization/app_mokoBundle")

    /** Every slot lambda that [holder] keeps, each composed in a scope that fits its receiver. */
    @Composable
    private fun Slots(holder: Any) {
        // Matches by erased type name, so every Kotlin function-typed field counts, whatever its
        // parameters.
        val fields = holder.javaClass.declaredFields.filter { it.type.name.startsWith("kotlin.jvm.functions.Function") }
        // Reads the first type argument as the receiver. A field whose generic type is not
        // parameterized would fail this cast.
        val receiverOf = { f: java.lang.reflect.Field -> (f.genericType as ParameterizedType).actualTypeArguments[0] }
        // A null receiver skips the receiver test, so plain and reorderable slots accept any first
        // type argument.
        val slots = { arity: Class<*>, receiver: Class<*>? ->
            fields.filter { it.type == arity && (receiver == null || receiverOf(it) == receiver) }.map { it.isAccessible = true; it.get(holder) }
        }
        // These are invoked with only the composer and changed flags, so they need no scope.
        val plain = slots(Function2::class.java, null)
        val rows = slots(Function3::class.java, RowScope::class.java)
        val items = slots(Function3::class.java, LazyItemScope::class.java)
        // These get a receiver, the dragging flag, the composer and the changed flags, as passed
        // below.
        val reorderable = slots(Function4::class.java, null)
        Column {
            plain.forEach { call(it, currentComposer, 0) }
            Row { rows.forEach { call(it, this, currentComposer, 0) } }
            val listState = rememberLazyListState()
            val state = rememberReorderableLazyListState(listState) { _, _ -> }
            // The list is made very tall so that every item is laid out and composed at once,
            // since a lazy list composes only what fits.
            LazyColumn(Modifier.size(400.dp, 20000.dp), listState) {
                items.forEach { slot -> item { call(slot, this, currentComposer, 0) } }
                reorderable.forEachIndexed { i, slot ->
                    item(key = i) {
                        ReorderableItem(state, i) { dragging -> call(slot, this, dragging, currentComposer, 0) }
                    }
                }
            }
        }
    }

    /** Calls a composable lambda as compiled: its arguments, then the composer and the changed flags. */
    private fun call(slot: Any, vararg args: Any) {
        // Picks the invoke overload that takes as many parameters as there are arguments and has
        // Composer second to last. first() throws NoSuchElementException when none fits.
        slot.javaClass.methods.first { it.name == "invoke" && it.parameterCount == args.size && it.parameterTypes[args.size - 2] == Composer::class.java }
            .invoke(slot, *args)
    }

    private fun assertShown(texts: List<StringResource>, descriptions: List<StringResource> = emptyList()) {
        // Texts match as substrings on the unmerged tree, so a label inside longer text or a
        // merged node still counts. The resource key is the failure message.
        texts.forEach { rule.onAllNodes(hasText(bundle.getString(it.key), substring = true), true).fetchSemanticsNodes().isNotEmpty().let { shown -> assertTrue(it.key, shown) } }
        // Content descriptions must match exactly.
        descriptions.forEach { rule.onAllNodes(hasContentDescription(bundle.getString(it.key)), true).fetchSemanticsNodes().isNotEmpty().let { shown -> assertTrue(it.key, shown) } }
    }

    private fun check(holder: Any, texts: List<StringResource>, descriptions: List<StringResource> = emptyList()) {
        // The compose rule accepts setContent only once per test, so tests that show several
        // holders wrap them in one Column and call assertShown themselves.
        rule.setContent { Slots(holder) }
        assertShown(texts, descriptions)
    }

    @Test
    fun submissionSlots(): Unit = with(resources.MR.strings) {
        check(app.submission.ui.ComposableSingletons, listOf(submission_title, header_label, detail_label, status_label, submissins_header_title, submissins_description, admin_challenges, admin_practices))
    }

    @Test
    fun classListSlots(): Unit = with(core.MR.strings) {
        rule.setContent { Column { Slots(clazzlist.ClazzListScreenLambdas); Slots(clazzlist.PendingEnrolmentItemLambdas) } }
        assertShown(listOf(title_text, avatar_text, action_text), listOf(pending_enrolment_request))
    }

    @Test
    fun loginAndAsteriskLabels(): Unit = with(core.MR.strings) {
        rule.setContent {
            Column {
                jallevo.AsteriskLabelOne()
                jallevo.AsteriskLabelTwo()
                // Called inside Row so that a RowScope receiver is in scope for the invoke.
                Row { with(jallevo.OutlinedButtonLabel) { invoke() } }
                ui.login.LoginLabel.instance()
                ui.login.LoginDetailLabel.instance()
                Row { ui.login.LoginButtonLabel.instance(this); ui.login.LoginOutlinedButtonLabel.instance(this) }
                Slots(ui.clazz.detailoverview.ClazzDetailOverviewComposables)
            }
        }
        assertShown(listOf(title, number_of_groups, shuffle, loginLabel, loginDetailLabel, loginButtonLabel, loginOutlinedButtonLabel, link, description))
        // The substring check above also accepts the bare title, so this exact match is what
        // proves that a label adds the asterisk.
        rule.onNodeWithText(bundle.getString(title.key) + "*").assertExists()
    }

    @Test
    fun markAndSubmitterSlots(): Unit = with(resources.Res.string) {
        rule.setContent { Column { Slots(jb.CourseAssignmentMarkEditLambdas); Slots(jb.SubmitterDetailLambdas) } }
        assertShown(listOf(mark, markFieldLabel, learner, score, status))
    }

    @Test
    fun accountListSlots(): Unit = with(n5.StringResources) {
        check(ui.accountlist.AccountListSingletons, listOf(topActionText, lowerSectionText, bottomSectionText, secondTopActionText, listActionText, firstOutlinedButtonText, secondOutlinedButtonText), listOf(listIconDescription))
    }

    @Test
    fun classEditSlots(): Unit = with(resources.StringResourceKey) {
        check(
            ui.clazz.edit.ClazzEditComposables,
            listOf(LEVEL, COURSE, CREATING_CAPACITY, CLASS_FILTERS, WEEKLY_HOURS, NOTES, ATTENDANCE, REEL, TUNE, COLOR, CLASS_STATISTICS, CIRCUIT,
                CLASS_PARTIAL_FEEDBACKS, CLASS, CLASS_PROOFS, LATOUT, EVALUATION, YEAR, EFFIENCY, TRAITS, AVERAGE, MODO_ADD_CLASS, ADDITION, PARTNERS, FEEDBACK),
            listOf(FEEDBACK, TRAITS_ICON_DESCRIPTION),
        )
    }

    @Test
    fun courseBlockEditSlots(): Unit = with(resources.SharedStrings) {
        // The listed texts match as substrings, but the count below matches the supporting label
        // exactly, so only nodes whose whole text is that label are counted.
        check(ui.courseblock.CourseBlockEditLambdas, listOf(course_block_copy_as_template_title, name, text_field_label, supporting_label, unit_label, selector_label, course_block_attendance_mark, secondary_label, percentage_label, last_field_label), listOf(clear))
        // The supporting label is shown by lambda6, lambda12 and lambda14.
        assertEquals(3, rule.onAllNodes(hasText(bundle.getString(supporting_label.key)), true).fetchSemanticsNodes().size)
    }

    @Test
    fun manageAccountAndEditScreenSlots() {
        rule.setContent { Column { Slots(ui.manageaccount.singletons.ManageAccountSingletons); Slots(app.melnovel.edit.MelnoVelEditScreenSingletons) } }
        with(resources.Strings) { assertShown(listOf(topLabel, singleLineLabel, secondaryLabel, listItemHeadline, iconRowLabel, iconRowDetailLabel, outlinedButtonLabel, lowerSectionLabel)) }
        // These resources are functions, so each one is called to get its StringResource.
        with(appres.AppResources.strings) { assertShown(listOf(requiredFieldLabel(), titleLabel(), courseLabel(), submitLabel(), deadlineLabel(), cancelLabel(), outlinedButtonLabel())) }
    }

    @Test
    fun personDetailSlots(): Unit = with(resources.MR.strings) {
        rule.setContent {
            Column {
                // Each object's Content() is composed directly, not found through Slots.
                ui.persondetail.PersonDetailTextLambda1.Content(); ui.persondetail.PersonDetailTextLambda3.Content()
                ui.persondetail.PersonDetailTextLambda4.Content(); ui.persondetail.PersonDetailTextLambda6.Content()
                ui.persondetail.PersonDetailTextLambda9.Content(); ui.persondetail.PersonDetailTextLambda11.Content()
                ui.persondetail.PersonDetailTextLambda13.Content(); ui.persondetail.PersonDetailIconLambda8.Content()
                ui.persondetail.PersonDetailIconLambda2.Content(); ui.persondetail.PersonDetailIconLambda5.Content()
                ui.persondetail.PersonDetailIconLambda7.Content(); ui.persondetail.PersonDetailIconLambda10.Content()
                ui.persondetail.PersonDetailIconLambda12.Content(); ui.persondetail.PersonDetailIconLambda14.Content()
                ui.persondetail.PersonDetailIconLambda15.Content()
            }
        }
        assertShown(listOf(firstLabel(), secondLabel(), thirdLabel(), fourthLabel(), fifthLabel(), sixthLabel(), seventhLabel()), listOf(iconContentDescription()))
    }

    @Test
    fun courseImagePainterForName() {
        var painted: Any? = null
        var expected: Any? = null
        rule.setContent {
            // Called with an explicit composer and zero changed flags, the same form that call
            // uses.
            val painter = DefaultCourseImagePainter.painterForDefaultCourseImage("Biology", currentComposer, 0)
            Image(painter, "course")
            painted = painter
            // The expected painter comes from the entry at the index ImageIndexes gives for the
            // same name. Only colors are compared, so both painters must be ColorPainter.
            expected = b.a(Ca.a.entries[ImageIndexes.indexFor("Biology")])
        }
        // Waits for composition so that both variables are set before they are cast.
        rule.waitForIdle()
        assertEquals((expected as ColorPainter).color, (painted as ColorPainter).color)
    }

    @Test
    fun submissionFileRowReachesCallbacks() {
        val opened = mutableListOf<Any>()
        val deleted = mutableListOf<Any>()
        val file = CourseAssignmentSubmissionFileAndTransferJob("essay.pdf")
        rule.setContent { SubmissionFileItem(file, { opened += it }, { deleted += it }) }
        // Clicking the file name and then Delete must pass the same file object, once each, to the
        // open and delete callbacks.
        rule.onNodeWithText("essay.pdf").performClick()
        rule.onNodeWithText("Delete").performClick()
        assertEquals(listOf(file), opened)
        assertEquals(listOf(file), deleted)
    }
}
