// Stand-in for RxPermissions 3 (com.tbruyelle.rxpermissions3, not served by any registry here): the answer for one permission.
package com.tbruyelle.rxpermissions3

data class Permission(val name: String, val granted: Boolean)
