package scanresult

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows what was scanned, as text that can be selected and copied.
 */
@Composable
fun ScanResultScreen(scanResult: String) {
    // SelectionContainer is what makes the text selectable and copyable. A plain Text is not.
    SelectionContainer(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = scanResult)
    }
}
