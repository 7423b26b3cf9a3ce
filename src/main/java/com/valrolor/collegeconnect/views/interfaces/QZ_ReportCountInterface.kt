/*
 * Declares the class QZ_ReportCountInterface, with no members and only the default constructor.
 */
package com.valrolor.collegeconnect.views.interfaces

class QZ_ReportCountInterface {
}
