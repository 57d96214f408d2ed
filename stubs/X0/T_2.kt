// Stands in for Material's BottomSheetDialog, a Dialog that its outside touch cancels
package X0

typealias T_2 = android.app.Dialog
