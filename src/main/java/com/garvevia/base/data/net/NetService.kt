package com.garvevia.base.data.net

/**
 * The backend as the splash holds it. BaseApi is the full interface and is a NetService.
 */
interface NetService
